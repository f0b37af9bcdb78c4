/*
 * Immutable value pairing a date string with an integer count, compared by value.
 */
package unnamed

data class HealthAssetStep(
    val date: String,
    val count: Int
)
