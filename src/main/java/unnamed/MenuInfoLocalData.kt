/*
 * Bundles menu info, as a JSON-array string, with its language and version.
 */
package unnamed

data class MenuInfoLocalData(
    val language: String,
    val version: String,
    val menuInfoInJsonArray: String,
)
