/*
 * Pairs a list of signed-data strings with one vidRandom string.
 */
package unnamed

data class OneSignMultiSignOutput(
    val signedDataList : List<String>,
    val vidRandom : String
)
