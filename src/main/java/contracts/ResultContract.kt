/*
 * Describes a launch contract: it builds an Intent from input I, turns a result code and Intent
 * back into O, and can optionally answer at once.
 */
package contracts

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
  abstract fun createIntent(context: Context, input: I): Intent
  abstract fun parseResult(resultCode: Int, intent: Intent?): O

  /**
   * Null means an answer is not available yet, so the intent must be launched.
   */
  open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

  class SynchronousResult<T>(val value: T)
}
