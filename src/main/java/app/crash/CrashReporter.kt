package app.crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Remembers which objects a crash was reported for, so their code can stand down. */
object CrashReporter {
  private val flagged: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

  /** True once [handleCrash] has flagged [x]. */
  fun isCrashing(x: Any): Boolean = flagged.contains(x)

  /** Logs [e] and flags [x]. */
  fun handleCrash(e: Throwable, x: Any) {
    Log.e("CrashReporter", "crash in $x", e)
    flagged.add(x)
  }
}
