/*
 * Single-method contract for producing a Component; each implementation decides how it is built.
 */
package app.components

interface ProviderFactory {
  fun createComponent(): Component
}
