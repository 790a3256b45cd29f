/*
 * Empty class with no members; ProviderFactory.createComponent returns instances of it.
 */
package app.components

class Component
