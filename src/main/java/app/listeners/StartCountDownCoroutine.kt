package app.listeners

import com.valnoza.lmapnt.acts.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits three seconds, then continues on the main thread.
 */
suspend fun startCountDown(activity: MainActivity) {
    delay(3000)
    // Activity work needs the main thread, whichever dispatcher resumed after delay.
    withContext(Dispatchers.Main) {
        MainActivity.openFindListIfReady(activity)
    }
}
