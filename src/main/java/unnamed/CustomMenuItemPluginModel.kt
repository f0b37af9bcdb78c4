/*
 * Immutable record of one menu item: identifiers, link parameter, two file paths, visibility flag
 * and name.
 */
package unnamed

data class CustomMenuItemPluginModel(
    val id: String,
    val pathDivisionCode: String,
    val screenId: String,
    val linkParam: String,
    val filePath1: String,
    val filePath2: String,
    val isVisible: Boolean,
    val menuName: String,
)
