package app.listeners

/**
 * Empty callback for places that need a function but no action.
 */
internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
