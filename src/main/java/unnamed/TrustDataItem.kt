/*
 * Holds a pair of texts, with data class value equality and copy.
 */
package unnamed

data class TrustDataItem(
    val firstText: String,
    val secondText: String,
)
