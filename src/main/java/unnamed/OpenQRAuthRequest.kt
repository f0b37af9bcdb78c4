/*
 * Wraps one callback that receives a ScanResult.
 */
package unnamed

data class OpenQRAuthRequest(
    val callback: (ScanResult) -> Unit
)
