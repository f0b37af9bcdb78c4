/*
 * Immutable pairing of a sample identifier with its name.
 */
package unnamed

data class DevSample(
    val sampleId: String,
    val name: String
)
