package app.listeners

/**
 * Empty callback; invoking it does nothing and returns Unit.
 */
internal object NoOpReturnAction : () -> Unit {
    override fun invoke() {}
}
