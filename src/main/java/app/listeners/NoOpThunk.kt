package app.listeners

/**
 * Empty callback; invoking it has no side effects.
 */
internal object NoOpThunk : () -> Unit {
    override fun invoke() {}
}
