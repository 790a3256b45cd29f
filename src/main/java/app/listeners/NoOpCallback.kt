package app.listeners

/**
 * Empty callback; invoking it does nothing.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
