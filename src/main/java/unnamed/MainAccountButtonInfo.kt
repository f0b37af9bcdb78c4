/*
 * Holds the labels of two action buttons, and only the first label may be null.
 */
package unnamed

data class MainAccountButtonInfo(
    val actionButton1Text: UiText?,
    val actionButton2Text: UiText
)
