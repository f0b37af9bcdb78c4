/*
 * Describes a confirm dialog as a UiEvent: optional title, message, two labelled buttons with
 * callbacks, and button ratio.
 */
package unnamed

import com.dalridex.oqf.uicomponent.model.DialogButtonRatio

data class ConfirmDialogUiEvent(
    val title: UiText? = null,
    val message: UiText,
    val positiveButton: UiText,
    val onPositiveClick: () -> Unit,
    val negativeButton: UiText,
    val onNegativeClick: () -> Unit,
    val buttonRatio: DialogButtonRatio
): UiEvent
