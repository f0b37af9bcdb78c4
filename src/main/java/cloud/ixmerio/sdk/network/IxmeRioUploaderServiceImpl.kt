/*
 * Sends the shortform upload requests over OkHttp: a multipart video-and-thumbnail upload, a
 * thumbnail replacement, shortform creation with a JSON body, and an upload-availability check.
 * Every method follows the same path: build the body, parse the endpoint, append any non-empty UTM
 * values from IxmeRioCommon as query parameters, copy the IxmeRioCommonNetwork headers, then run
 * the matching call function on Dispatchers.IO and return its result. Upload byte progress goes
 * from the multipart body through uploadProgressListener to the injected Listener as a
 * whole-number percentage. The access-key endpoints are built by getBaseShortsUrl, which throws
 * before any request is made if no access key is available.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.network.request.IxmeRioShortformUploadRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadAvailabilityData
import cloud.ixmerio.sdk.network.response.IxmeRioUploadResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The listener passed in here receives every progress value: the 0 sent by init and the
 * percentages reported during upload.
 */
internal class IxmeRioUploaderServiceImpl(
    private val listener: Listener
): IxmeRioUploaderService{

    private val configService = IxmeRioConfigServiceImpl()

    /**
     * Posts to the caller-supplied uploadEndpoint rather than a URL built from an access key, so
     * this method needs no access key; the session secret travels in the form body instead.
     */
    override suspend fun upload(
        uploadEndpoint: String,
        sessionSecret: String,
        videoPath: String,
        thumbnailPath: String,
        videoWidth: Int,
        videoHeight: Int,
        videoDuration: Long,
    ): IxmeRioUploadResult {
        // The paths are not checked here, and asRequestBody reads each file only when the body is
        // written, so a missing file fails during the call, not while the request is built.
        val thumbNail = File(thumbnailPath)
        val videoFile = File(videoPath)

        // The parts are sent in this order: secret, JPEG image, MP4 video, then the dimensions and
        // duration as decimal strings, for example a width of 1080 becomes "1080".
        val multipartRequest = IxmeRioNetworkMultipartRequestBody(
            multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sessionSecret", sessionSecret)
                .addFormDataPart(
                    "image",
                    thumbNail.name,
                    thumbNail.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                .addFormDataPart(
                    "video",
                    videoFile.name,
                    videoFile.asRequestBody("video/mp4".toMediaTypeOrNull())
                )
                .addFormDataPart("videoWidth", videoWidth.toString())
                .addFormDataPart("videoHeight", videoHeight.toString())
                .addFormDataPart("videoDuration", videoDuration.toString())
                .build(),
            requestListener = uploadProgressListener
        )

        val method = IxmeRioNetworkModule.Method.POST
        // A UTM value is appended only when it is non-null and non-empty. For example, if only
        // utm_source is set to "app", exactly one utm_source=app parameter is added after any
        // query the endpoint already has.
        val url = Uri.parse(uploadEndpoint).buildUpon().apply {
            if (!IxmeRioCommon.getUtmSource().isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.getUtmSource().toString())
            }
            if (!IxmeRioCommon.getUtmMedium().isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.getUtmMedium().toString())
            }
            if (!IxmeRioCommon.getUtmCampaign().isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.getUtmCampaign().toString())
            }
            if (!IxmeRioCommon.getUtmContent().isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.getUtmContent().toString())
            }
        }.build().toString()
        val request = Request.Builder()
            .url(url)
            .headers(mutableMapOf<String, String>().apply { putAll(IxmeRioCommonNetwork.getHeader()) }.toHeaders())
            .method(method.name, multipartRequest)
            .build()
        // The request runs on the IO dispatcher, so a caller on the main dispatcher is not blocked
        // while the file bytes are sent.
        val uploadResult = withContext(Dispatchers.IO) {
            return@withContext uploadCall(request)
        }
        return uploadResult
    }

    /**
     * Reports 0 to the listener so a new upload starts from zero instead of the last percentage
     * shown.
     */
    override fun init() {
        listener.onProgress(0)
    }

    /**
     * Uses the accessKey argument instead of the one stored in IxmeRioCommon. Its body listener
     * is empty, so thumbnail replacement never reports progress.
     */
    override suspend fun updateThumbnail(accessKey: String, thumbnailFile: File, shortsId: String): IxmeRioShortformData {
        val multipartRequest = IxmeRioNetworkMultipartRequestBody(
            multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    thumbnailFile.name,
                    thumbnailFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                .build(),
            requestListener = object : IxmeRioNetworkMultipartRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                }
            }
        )

        // For example, with access key abc and shortsId 42, the path becomes
        // <shortformApiEndpoint>/sdk/v1/abc/shortform/42/thumbnail. There is no extra slash
        // because the base URL already ends in one.
        val endpoint = "${getBaseShortsUrl(accessKey)}shortform/$shortsId/thumbnail"
        val method = IxmeRioNetworkModule.Method.POST
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!IxmeRioCommon.getUtmSource().isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.getUtmSource().toString())
            }
            if (!IxmeRioCommon.getUtmMedium().isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.getUtmMedium().toString())
            }
            if (!IxmeRioCommon.getUtmCampaign().isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.getUtmCampaign().toString())
            }
            if (!IxmeRioCommon.getUtmContent().isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.getUtmContent().toString())
            }
        }.build().toString()
        val request = Request.Builder()
            .url(url)
            .headers(mutableMapOf<String, String>().apply { putAll(IxmeRioCommonNetwork.getHeader()) }.toHeaders())
            .method(method.name, multipartRequest)
            .build()

        return withContext(Dispatchers.IO) {
            return@withContext updateThumbnailCall(request)
        }
    }

    /**
     * Serializes the request object to JSON with Gson and posts it to the shortform collection of
     * the stored access key.
     */
    override suspend fun createShortForm(data: IxmeRioShortformUploadRequest?): IxmeRioShortformData {
        val method = IxmeRioNetworkModule.Method.POST
        // If this is null, getBaseShortsUrl throws NOT_INITIALIZED_ACCESS_KEY before any body or
        // request is built.
        val accessKey = IxmeRioCommon.getAccessKey()
        val endpoint = "${getBaseShortsUrl(accessKey)}shortform"
        val body = data?.let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()) }
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!IxmeRioCommon.getUtmSource().isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.getUtmSource().toString())
            }
            if (!IxmeRioCommon.getUtmMedium().isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.getUtmMedium().toString())
            }
            if (!IxmeRioCommon.getUtmCampaign().isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.getUtmCampaign().toString())
            }
            if (!IxmeRioCommon.getUtmContent().isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.getUtmContent().toString())
            }
        }.build().toString()
        val request = Request.Builder()
            .url(url)
            .headers(mutableMapOf<String, String>().apply { putAll(IxmeRioCommonNetwork.getHeader()) }.toHeaders())
            .method(method.name, body)
            .build()
        return withContext(Dispatchers.IO) {
            createShortFormCall(request)
        }
    }

    /**
     * A bodyless GET to shortform/uploadable under the stored access key. It uses the same UTM and
     * header handling as the other requests.
     */
    override suspend fun checkForUploadAvailability(): IxmeRioUploadAvailabilityData {
        val method = IxmeRioNetworkModule.Method.GET
        val endpoint = "${getBaseShortsUrl(IxmeRioCommon.getAccessKey())}shortform/uploadable"
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!IxmeRioCommon.getUtmSource().isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.getUtmSource().toString())
            }
            if (!IxmeRioCommon.getUtmMedium().isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.getUtmMedium().toString())
            }
            if (!IxmeRioCommon.getUtmCampaign().isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.getUtmCampaign().toString())
            }
            if (!IxmeRioCommon.getUtmContent().isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.getUtmContent().toString())
            }
        }.build().toString()
        val request = Request.Builder()
            .url(url)
            .headers(mutableMapOf<String, String>().apply { putAll(IxmeRioCommonNetwork.getHeader()) }.toHeaders())
            .method(method.name, null)
            .build()
        return withContext(Dispatchers.IO) {
            checkForUploadAvailabilityCall(request)
        }
    }

    /**
     * This field is initialized when the object is constructed, so it is ready before upload can
     * be called, even though it is declared below that method.
     */
    private val uploadProgressListener = object : IxmeRioNetworkMultipartRequestBody.Listener {
        override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
            // Float division keeps a partial result from truncating to 0 until the end. For
            // example, 512000 of 2048000 bytes gives 0.25 × 100, which is 25. A zero contentLength
            // with zero bytes gives NaN, which toInt turns into 0.
            val progress = ((bytesWritten.toFloat() / contentLength) * 100).toInt()
            debugIxmeRioLog("upload progress >> $progress% bytesWritten=$bytesWritten, contentLength=$contentLength}")
            listener.onProgress(progress)
        }
    }

    /**
     * Builds <shortformApiEndpoint>/sdk/v1/<accessKey>/ with a trailing slash, so callers append
     * their path directly.
     */
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        // The let block returns from the function for a non-null key. Only a null key makes let
        // yield null, which sends control to the elvis branch.
        accessKey?.let {
            return "${IxmeRioNetwork.getSafeShortsConfig().shortformApiEndpoint}/sdk/v1/$it/"
        }?:{
            // The lambda after the elvis operator is invoked at once and always throws, so a null
            // key can never produce a URL.
            throw IxmeRioCommonError(data = IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        }()
    }

    /**
     * Receives integer percentages: 0 from init, then values computed from written bytes during
     * upload.
     */
    interface Listener {
        fun onProgress(progress: Int)
    }
}
