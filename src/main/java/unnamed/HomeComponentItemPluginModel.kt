/*
 * Holds one home component item's id, title, two file paths and visibility flag.
 */
package unnamed

data class HomeComponentItemPluginModel(
    val mainInfoId: String,
    val title: String,
    val filePath1: String,
    val filePath2: String,
    val isVisible: Boolean
)
