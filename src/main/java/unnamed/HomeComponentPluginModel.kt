/*
 * Holds a customer number string with a list of home component items.
 */
package unnamed

data class HomeComponentPluginModel(
    val customerNo: String,
    val homeComponentItem: List<HomeComponentItem>
)
