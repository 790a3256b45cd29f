/*
 * Waits four seconds, then on the main thread replaces the testing screen with the result screen.
 */
package app.listeners

import android.content.Intent
import com.valnoza.lmapnt.acts.NetTestResultActivity
import com.valnoza.lmapnt.acts.NetTestingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun netTestCountDownCoroutine(activity: NetTestingActivity) {
    delay(4000L)
    withContext(Dispatchers.Main) {
        // Skips navigation when the activity has started finishing during the delay.
        if (!activity.isFinishing) {
            activity.startActivity(
                Intent(activity, NetTestResultActivity::class.java)
            )

            activity.finish()
        }
    }
}
