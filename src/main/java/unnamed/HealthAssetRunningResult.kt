/*
 * Holds one running record: a date string paired with an integer distance.
 */
package unnamed

data class HealthAssetRunningResult(
    val date: String,
    val distance: Int
)
