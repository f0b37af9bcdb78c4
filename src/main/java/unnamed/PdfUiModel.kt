/*
 * Immutable value pairing a display title with a file path string.
 */
package unnamed

data class PdfUiModel(
    val title: String,
    val filePath: String
)
