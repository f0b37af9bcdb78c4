package unnamed

/**
 * Gives a target as either a complete URL or just a path, and being sealed lets when checks stay
 * exhaustive.
 */
sealed interface UrlLocation {
    data class FullUrl(val url: String) : UrlLocation
    data class UrlPath(val urlPath: String) : UrlLocation
}
