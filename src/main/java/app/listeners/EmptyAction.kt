package app.listeners

/**
 * Does nothing when invoked; a callback with no side effects.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
