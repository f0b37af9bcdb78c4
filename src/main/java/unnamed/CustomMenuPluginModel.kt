/*
 * Pairs a customer number with a list of menu item models, exposing both only through getter
 * functions.
 */
package unnamed

data class CustomMenuPluginModel(
    private val customerNo: String,
    private val customMenuItemPluginModel: List<CustomMenuItemPluginModel>,
) {
    fun getCustomerNumber() = customerNo
    fun getMenuItems() : List<CustomMenuItemPluginModel> = customMenuItemPluginModel
}
