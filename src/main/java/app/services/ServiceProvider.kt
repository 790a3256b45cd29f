/*
 * Single-method contract returning an untyped object; ServiceRegistry.defaultHolder can hold one
 * implementation.
 */
package app.services

interface ServiceProvider {
  fun provide(): Any
}
