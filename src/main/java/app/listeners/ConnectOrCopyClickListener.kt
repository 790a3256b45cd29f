/*
 * Handles a click in one of two ways chosen by mode. Mode 0 casts the activity to
 * ConnectWifiActivity, checks the typed password and starts a connection. Any other mode casts it
 * to PwdListActivity and copies its shown password to the clipboard. If the activity does not
 * match its mode, the cast throws a ClassCastException.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.wifi.viewmodel.SaveWifiPasswordAction
import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import com.valnoza.lmapnt.acts.PwdListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler shared by ConnectWifiActivity (mode 0) and PwdListActivity (any other mode).
 */
class ConnectOrCopyClickListener(
    private val activity: AppCompatActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val act = activity as ConnectWifiActivity
                // A blank wifiType means no password is checked, so the tap goes straight to
                // startConnect.
                val verifyPassword = act.wifiInfo.wifiType.isNotEmpty()
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val password = act.binding.enterPwd.text.toString()

                if (!verifyPassword) {
                    act.startConnect()
                    return
                }
                if (password.isNotEmpty() && password.isEmpty()) {
                    if (!act.pwdErrorShown) {
                        act.pwdErrorShown = true
                        act.binding.pwdTip.text = act.getString(R.string.pwd_empty)
                        act.binding.pwdTip.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.failure_text))
                    }
                    return
                }
                // Passwords of 1 to 7 characters are rejected; pwdErrorShown keeps the tip from being
                // rewritten.
                if (password.isNotEmpty() && password.length < 8) {
                    if (!act.pwdErrorShown) {
                        act.pwdErrorShown = true
                        act.binding.pwdTip.text = act.getString(R.string.pwd_length_tips)
                        act.binding.pwdTip.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.failure_text))
                    }
                    return
                }
                // An empty field connects at once, with wifiPassword taken from wifiName rather
                // than from the field.
                if (password.isEmpty()) {
                    act.wifiInfo.wifiPassword = act.wifiInfo.wifiName
                    act.startConnect()
                    return
                }
                // Example: a ten-character password hides the keyboard, is stored once, then
                // connects.
                if (password.length >= 8) {
                    imm.hideSoftInputFromWindow(act.binding.enterPwd.windowToken, 0)
                    // The field is disabled after the first accepted tap, so later taps skip the
                    // save and only connect again with the stored password.
                    if (act.binding.enterPwd.isEnabled) {
                        act.wifiInfo.wifiPassword = act.binding.enterPwd.text.toString()
                        act.binding.enterPwd.isEnabled = false
                        act.binding.enterPwd.setTextColor(ContextCompat.getColor(act.applicationContext, R.color.basis_text))
                        // Saving runs on the IO dispatcher in the view model's scope and is not
                        // awaited before connecting.
                        act.viewModel.viewModelScope.launch(Dispatchers.IO) {
                            SaveWifiPasswordAction(act.viewModel, act.wifiInfo).save()
                        }
                    }
                    // Posting to pwdTip's queue runs startConnect after this click handler
                    // returns.
                    act.binding.pwdTip.post { act.startConnect() }
                }
            }
            else -> {
                // Copies the text of tvPassword2 and passes copyTest2 along to copyToClipboard.
                val act = activity as PwdListActivity
                val password = act.binding.tvPassword2.text.toString()
                val copyTextView = act.binding.copyTest2
                act.copyToClipboard(password, copyTextView)
            }
        }
    }
}
