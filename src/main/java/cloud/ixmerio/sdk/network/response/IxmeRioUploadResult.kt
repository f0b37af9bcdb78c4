/*
 * Carries the id and thumbnail URL returned for an upload, either possibly null.
 */
package cloud.ixmerio.sdk.network.response

data class IxmeRioUploadResult(
    val videoId: String?,
    val thumbnailImageUrl: String?
)
