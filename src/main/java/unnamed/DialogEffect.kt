/*
 * Sealed set of requests to show a dialog or keypad, each carrying callbacks that hand the user's
 * choice back to the requester.
 */
package unnamed

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportType
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingType

sealed interface DialogEffect {
    data class ShowExportTypeSelectDialog(
        val onResult: (GovDocumentExportType) -> Unit,
    ) : DialogEffect

    data class ShowPasswordSettingTypeSelectDialog(
        val onResult: (GovDocumentPasswordSettingType) -> Unit,
    ) : DialogEffect

    /**
     * Unlike the selection dialogs, this variant also reports cancellation.
     */
    data class ShowPasswordInputSecureKeypad(
        val onInputDone: (SecureKeypadInput) -> Unit,
        val onCancel: () -> Unit,
    ) : DialogEffect
}
