/*
 * Bundles an optional error code, message and button text with a required positive-click callback.
 */
package unnamed

data class ErrorDialogUiEvent(
    val errorCode: String? = null,
    val errorMessage: UiText? = null,
    val positiveButton: UiText? = null,
    val onPositiveClick: () -> Unit
) : FlowMarker
