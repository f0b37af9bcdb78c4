/*
 * Holds a click's identifier and text name, printed under a custom label.
 */
package unnamed

data class ClickData(
    val clickId: String,
    val clickTextName: String
) {
    override fun toString(): String =
        "NLoggerClickData(clickId=$clickId, clickTextName=$clickTextName)"
}
