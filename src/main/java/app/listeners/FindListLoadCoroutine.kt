/*
 * Loads scan results off the main thread and appends them to the activity's wifiList, then shows
 * an empty-state status or refreshes the list.
 */
package app.listeners

import app.wifi.viewmodel.ScanResultsLoader
import com.valnoza.lmapnt.acts.FindListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun findListLoadCoroutine(activity: FindListActivity) {
    val vm = activity.viewModel
    // Loads the results on the IO dispatcher
    val list = withContext(Dispatchers.IO) { ScanResultsLoader(vm).load() }
    activity.wifiList.addAll(list)
    // Results are appended, so entries already in wifiList count toward this check.
    if (activity.wifiList.isEmpty()) {
        activity.showStatus(0)
    } else {
        activity.itemAdapter.notifyDataSetChanged()
        activity.binding.refreshLayout.isRefreshing = false
    }
}
