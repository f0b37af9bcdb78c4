/*
 * Builds a GET request for a file URL tagged with the configured UTM fields and saves the response
 * through IxmeRioNetworkModule.downloadResult. The target is the caller's file, or one in the SDK
 * cache directory.
 */
package cloud.ixmerio.sdk.network

import android.content.Context
import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import java.io.File
import okhttp3.Request

class IxmeRioNetworkDownloaderServiceImpl : IxmeRioNetworkDownloaderService {

    override suspend fun download(path: String, savedFile: File?): File {
        val endpoint = Uri.parse(path).buildUpon().apply {
            // Each UTM parameter is appended only when its value is neither null nor empty, so
            // unset fields add nothing to the query.
            if(IxmeRioCommon.utmSource.isNullOrEmpty().not()) {
                appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if(IxmeRioCommon.utmMedium.isNullOrEmpty().not()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if(IxmeRioCommon.utmCampaign.isNullOrEmpty().not()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.utmCampaign.toString())
            }
            if(IxmeRioCommon.utmContent.isNullOrEmpty().not()) {
                appendQueryParameter("utm_content", IxmeRioCommon.utmContent.toString())
            }
        }.build().toString()
        val request = Request.Builder().url(endpoint).method("GET", null).build()

        // The stored context must be set before downloading, because a null value fails this cast.
        val context = IxmeRioCommon.atomicContext.get() as Context
        val cacheDirectory = IxmeRioCommon.getCacheDirectory(context)
        // The default name comes from the original path, not the tagged endpoint: for
        // .../clips/a.mp4?x=1 it is a.mp4. A path with no segments falls back to the current epoch
        // milliseconds.
        val file = savedFile ?: File(cacheDirectory.absolutePath, Uri.parse(path).lastPathSegment ?: "${System.currentTimeMillis()}")
        return IxmeRioNetworkModule.downloadResult(request, file)
    }
}
