/*
 * Pairs a title with a close callback; both properties can be reassigned.
 */
package unnamed

data class OcrScanUiState(
    var title: String,
    var onClickClose: () -> Unit
) {
}
