/*
 * A closed set of two variants; each carries a callback taking a byte array, and only
 * CaptureScreen also holds a CaptureInfo request.
 */
package unnamed

sealed interface Destination {

    data class CaptureScreen(
        val request: CaptureInfo,
        val onResult: (ByteArray) -> Unit
    ): Destination

    data class CaptureView(
        val onResult: (ByteArray) -> Unit
    ): Destination

}
