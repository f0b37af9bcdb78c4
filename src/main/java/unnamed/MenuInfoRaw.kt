/*
 * Bundles a MenuInfo with its language and version strings.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy use all three properties.
 */
data class MenuInfoRaw(
    val language: String,
    val version: String,
    val menuInfo: MenuInfo
)
