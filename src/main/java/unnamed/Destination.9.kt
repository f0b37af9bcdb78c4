/*
 * Closed set of two destinations, each pairing a request with a callback that receives its result.
 */
package unnamed

sealed interface Destination {

    data class MobileIdFaceAuth(
        val request: SelfieCaptureRequest,
        val onResult: (JsonResult) -> Unit
    ) : Destination

    data class MobileIdIcScan(
        val request: IcScanRequest,
        val onResult: (CompareResult) -> Unit
    ) : Destination

}
