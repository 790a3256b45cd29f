/*
 * Runs a native integrity detection for one tag and reports whether it found anything. It also
 * serves as a service provider whose provide() returns the current Configurator value. If
 * CrashReporter reports a crash for this instance, detection is skipped and the result is false.
 */
package app.integrity

import app.components.Component
import app.components.ProviderFactory
import app.config.Configurator
import app.crash.CrashReporter
import app.model.NativeDetector
import app.services.ServiceProvider
import app.services.ServiceRegistry

class IntegrityChecker : ServiceProvider, ProviderFactory {

  override fun provide(): Any {
    // read only for its class initialization
    ServiceRegistry.defaultHolder
    return Configurator.instance.get().value()
  }

  override fun createComponent() = Component()

  fun checkIntegrity(tag: String): Boolean {

    if (CrashReporter.isCrashing(this)) {
      return false
    }

    val crashing: Boolean
    try {
      crashing = CrashReporter.isCrashing(this)
    } catch (e: Throwable) {
      CrashReporter.handleCrash(e, this)
      return false
    }

    var integrityResult: String? = null
    if (!crashing) {
      try {
        // One input row of 30 zeros is passed to the detector alongside the single tag.
        val zeroInputs = FloatArray(30) { 0f }
        val tags = arrayOf(tag)
        val nativeResult = NativeDetector.detect(NativeDetector.IntegrityCheckType.MTML_INTEGRITY_DETECT, arrayOf(zeroInputs), tags)
        integrityResult = if (nativeResult == null) { "none" } else { nativeResult[0] ?: "none" }
      } catch (e: Throwable) {
        try {
          CrashReporter.handleCrash(e, this)
        } catch (e2: Throwable) {
          CrashReporter.handleCrash(e2, this)
          return false
        }
      }
    }

    // A null array or a null first entry both become "none" and give false, but if detection
    // throws and the crash is handled, integrityResult stays null and the method returns true.
    val noneDetected = "none" == integrityResult
    return !noneDetected
  }

  companion object {
    @JvmField

    var inProgress = false

    @JvmField

    var enabled = false

    @JvmField

    val INSTANCE = IntegrityChecker()

    @JvmField

    val LEGACY_INSTANCE = IntegrityChecker()
  }
}
