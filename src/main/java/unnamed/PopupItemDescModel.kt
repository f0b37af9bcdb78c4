/*
 * Immutable name and description pair, compared by value through data-class equality.
 */
package unnamed

data class PopupItemDescModel(val name: String, val desc: String)
