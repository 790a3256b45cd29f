package config

/**
 * Process-wide flags. inType is the ad flag (1 for installs from Facebook campaigns, read from the
 * stored "in_type" at start); ratingState counts the finishes and dismissals that lead to the
 * rating dialog.
 */
object ConfigFlags {
    @JvmField
    var inType = 0

    @JvmField
    var ratingState = 0
}
