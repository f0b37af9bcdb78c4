/*
 * Bundles three display lines, account info and buttons for one main account view.
 */
package unnamed

data class MainAccountViewItem(
    val line1: MainAccountLine1,
    val line2: MainAccountLine2,
    val line3: MainAccountLine3,
    val info: AccountInfo,
    val buttons: AccountButtons
)
