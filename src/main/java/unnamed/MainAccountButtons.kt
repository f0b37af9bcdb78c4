/*
 * Immutable value holding two action labels, an error label, and success/error visibility flags.
 */
package unnamed

data class MainAccountButtons(
    val actionButton1Text: String,
    val actionButton2Text: String,
    val errorButtonText: String,
    val isShowSuccess: Boolean,
    val isShowError: Boolean,
)
