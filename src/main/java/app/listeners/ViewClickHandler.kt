package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.wifi.viewmodel.SaveWifiPasswordAction
import com.applovin.exoplayer2.a.q0_2
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import com.valnoza.lmapnt.acts.PwdListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler shared by ConnectWifiActivity (mode 0) and PwdListActivity (any other mode).
 */
class ViewClickHandler(
    private val activity: androidx.appcompat.app.AppCompatActivity, 
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = activity
        when (mode) {
            0 -> {
                // Mode 0 requires a ConnectWifiActivity; any other activity makes this cast throw.
                val act = context as ConnectWifiActivity
                // An empty encryption value means no password is checked before connecting.
                val verifyPassword = act.wifiItem.encryption.isNotEmpty()
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val password = act.binding.passwordEdit.text.toString()

                if (!verifyPassword) {
                    act.startConnect()
                    return
                }
                if (password.isNotEmpty() && password.isEmpty()) {
                    if (!act.errorShown) {
                        act.errorShown = true
                        act.binding.tipText.text = act.getString(R.string.pwd_empty)
                        act.binding.tipText.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.failure_text))
                    }
                    return
                }
                // Passwords of 1 to 7 characters are rejected; errorShown keeps the tip from being
                // rewritten.
                if (password.isNotEmpty() && password.length < 8) {
                    if (!act.errorShown) {
                        act.errorShown = true
                        act.binding.tipText.text = act.getString(R.string.pwd_length_tips)
                        act.binding.tipText.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.failure_text))
                    }
                    return
                }
                if (password.isEmpty()) {
                    // An empty entry connects using the network name as the password.
                    act.wifiItem.setWifiPassword(act.wifiItem.wifiName)
                    act.startConnect()
                    return
                }
                if (password.length >= 8) {
                    imm.hideSoftInputFromWindow(act.binding.passwordEdit.windowToken, 0)
                    // Disabling the field afterwards makes repeat clicks skip saving and
                    // verification.
                    if (act.binding.passwordEdit.isEnabled) {
                        act.wifiItem.setWifiPassword(act.binding.passwordEdit.text.toString())
                        act.binding.passwordEdit.isEnabled = false
                        act.binding.passwordEdit.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.basis_text))
                        // Verification runs on the IO dispatcher, off the main thread.
                        act.viewModel.viewModelScope.launch(Dispatchers.IO) {
                            SaveWifiPasswordAction.verify(act.viewModel, act.wifiItem)
                        }
                    }
                    act.binding.tipText.post(q0_2(act, 6))
                }
            }
            else -> {
                // Any other mode casts to PwdListActivity and copies the shown password.
                val act = context as PwdListActivity
                val password = act.binding.tvPassword2.text.toString()
                val copyTextView = act.binding.copyTest2
                act.copyToClipboard(password, copyTextView)
            }
        }
    }
}
