/*
 * Immutable record of a name, price and description with value-based equality.
 */
package unnamed

data class DevSampleDetail(
    val name: String,
    val price: Double,
    val description: String,
)
