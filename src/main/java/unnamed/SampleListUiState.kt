/*
 * Holds one summary string, defaulting to the value returned by STLbgcz.STLbgdu.
 */
package unnamed

internal data class SampleListUiState(
    val summary: String = STLbgcz.STLbgdu(1912614375, ByteArray(0), -1470582956, -1997002594, 1364101677, false),
)
