package app.listeners

/**
 * Does nothing when invoked; a callback with no side effects.
 */
object NoOpTask : () -> Unit {
    override fun invoke() {
    }
}
