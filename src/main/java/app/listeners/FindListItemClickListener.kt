/*
 * Opens the connect screen for the tapped wifiList entry with input type 1, then finishes the list
 * screen.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import com.valnoza.lmapnt.acts.FindListActivity

internal class FindListItemClickListener(private val activity: FindListActivity) :
    (View, Int) -> Unit {
    override fun invoke(view: View, index: Int) {
        val target = activity.wifiList[index]
        val intent = Intent(activity, ConnectWifiActivity::class.java)
        intent.putExtra("wifi_info", target)
        intent.putExtra("input_type", 1)
        activity.startActivity(intent)
        // Finishing removes the list screen from the back stack, so back does not return to it.
        activity.finish()
    }
}
