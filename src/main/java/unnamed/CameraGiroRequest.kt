/*
 * Pairs a request identifier with the callback that later receives its CameraGiroResult.
 */
package unnamed

data class CameraGiroRequest(
    val requestId: String,
    val callback: (CameraGiroResult) -> Unit
)
