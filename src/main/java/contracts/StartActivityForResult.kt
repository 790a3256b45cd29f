/*
 * Contract that launches a caller-built Intent and wraps the returned code and data in an
 * ActivityResult.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResult: ResultContract<Intent, ActivityResult>() {
  /**
   * The given Intent is launched unchanged.
   */
  override fun createIntent(context: Context, input: Intent): Intent = input

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
    ActivityResult(resultCode, intent)
}
