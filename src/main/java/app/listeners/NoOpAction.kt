/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package app.listeners

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
