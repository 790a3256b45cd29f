/*
 * Requests several runtime permissions through the standard androidx permission action. It returns
 * a map from each permission to whether it was granted. If the input is empty or every permission
 * is already granted, it answers at once without launching anything. Otherwise the caller launches
 * the intent and later passes the result code and data to parseResult.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionContract: ResultContract<Array<String>, Map<String, Boolean>>() {
  override fun createIntent(context: Context, input: Array<String>): Intent =
    Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
      .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

  // Answers without launching anything when nothing is asked or everything is already granted.
  override fun getSynchronousResult(
    context: Context,
    input: Array<String>
  ): SynchronousResult<Map<String, Boolean>>? {
    // An empty request yields an empty map immediately.
    if (input.isEmpty()) return SynchronousResult(emptyMap())

    // Returning null at the first permission not granted tells the caller to launch the request
    // intent.
    input.forEach { perm ->
      if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED
      ) return null
    }

    return SynchronousResult(input.associateWith { true })
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
    // A cancelled or failed request, or one with missing data, produces an empty map rather than a
    // map of false values.
    if (resultCode != Activity.RESULT_OK) return emptyMap()
    if (intent == null) return emptyMap()

    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

    if (grantResults == null || permissions == null) return emptyMap()

    val intToBool = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
    // zip stops at the shorter list, so three permissions with two results give a two-entry map.
    return permissions.filterNotNull().zip(intToBool).toMap()
  }
}
