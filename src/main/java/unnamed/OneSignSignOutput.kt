/*
 * Bundles two strings, signedData and vidRandom, into one immutable value with value-based
 * equality.
 */
package unnamed

data class OneSignSignOutput(
    val signedData: String,
    val vidRandom: String
)
