package app.listeners

/**
 * Does nothing when invoked; a callback with no side effects.
 */
object NoOpJob : () -> Unit {
    override fun invoke() {
    }
}
