/*
 * Pairs a text with a list of strings to highlight within it.
 */
package unnamed

data class OfferTextFieldModel(
    val highlightTexts: List<String>,
    val text: String,
)
