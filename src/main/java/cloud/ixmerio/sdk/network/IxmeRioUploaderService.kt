/*
 * Declares the upload steps: check availability, create a shortform record, replace a thumbnail by
 * shortform id, and send the video and thumbnail files with their dimensions and duration to an
 * endpoint under a session secret.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.request.IxmeRioShortformUploadRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadAvailabilityData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadResult
import java.io.File

/**
 * Every method except upload and init declares IxmeRioCommonError, so Java callers must handle it.
 */
internal interface IxmeRioUploaderService {
    @Throws(IxmeRioCommonError::class)
    suspend fun checkForUploadAvailability(): IxmeRioUploadAvailabilityData
    @Throws(IxmeRioCommonError::class)
    suspend fun createShortForm(data: IxmeRioShortformUploadRequest): IxmeRioShortformData

    @Throws(IxmeRioCommonError::class)
    suspend fun updateThumbnail(accessKey: String, thumbnailFile: File, shortsId: String): IxmeRioShortformData

    /**
     * Declares no IxmeRioCommonError. Its outcome is reported through IxmeRioUploadResult.
     */
    suspend fun upload(
        uploadEndpoint: String,
        sessionSecret: String,
        videoPath: String,
        thumbnailPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoDuration: Long
    ): IxmeRioUploadResult

    fun init()
}
