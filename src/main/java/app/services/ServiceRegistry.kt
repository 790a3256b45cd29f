package app.services

/** Holds the default service provider; reading [defaultHolder] initializes the registry. */
object ServiceRegistry {
  @JvmField
  var defaultHolder: ServiceProvider? = null
}
