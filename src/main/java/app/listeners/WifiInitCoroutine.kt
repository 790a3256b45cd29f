/*
 * Collects the view model's connectState while the activity is at least STARTED, calling
 * openResult with true for 273 and false for 274. Collection starts again each time the activity
 * returns to STARTED and is cancelled when it drops below.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valnoza.lmapnt.acts.ConnectWifiActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun wifiInitCoroutine(activity: ConnectWifiActivity) {
    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            wifiStateCollectCoroutine(activity)
        }
    }
}

private suspend fun wifiStateCollectCoroutine(
    activity: ConnectWifiActivity,
) {
    val stateFlow = activity.viewModel.connectState
    stateFlow.collect(object : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Status codes emitted by the activity's view model
            when (value) {
                273 -> {
                    activity.openResult(true)
                }

                274 -> {
                    activity.openResult(false)
                }

                else -> {}
            }
        }
    })
}
