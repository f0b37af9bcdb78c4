/*
 * Carries an alert dialog's optional title, message, button label and click callback.
 */
package unnamed

data class AlertDialogUiEvent(
    val title: UiText? = null,
    val message: UiText,
    val positiveButton: UiText,
    val onPositiveClick: () -> Unit
) : FlowMarker
