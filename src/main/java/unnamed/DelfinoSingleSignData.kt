/*
 * Pairs a vid string with a signed-data string in one immutable value.
 */
package unnamed

data class DelfinoSingleSignData(
    val vid: String,
    val signedData: String,
)
