/*
 * Holds three no-argument click callbacks that the screen's buttons invoke.
 */
package unnamed

data class GovDocumentExportTypeSelectUiState(
    val onSubmitClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val onCloseClick: () -> Unit,
)
