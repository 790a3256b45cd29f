package app.config

import java.util.concurrent.atomic.AtomicReference

/** The current configuration value, swapped as a whole through [instance]. */
class Configurator(private val value: Any) {
  fun value(): Any = value

  companion object {
    @JvmField
    val instance = AtomicReference(Configurator(Unit))
  }
}
