package app.listeners

/**
 * Does nothing when invoked; a callback with no side effects.
 */
object NoOpWork : () -> Unit {
    override fun invoke() {
    }
}
