/*
 * Sends requests to the shortform API over OkHttp and maps each JSON reply to a response class
 * with Gson. Every public method builds its URL from the endpoint in the shorts config of
 * IxmeRioNetwork plus the access key, appends any non-empty UTM values held in IxmeRioCommon,
 * merges in the shared headers of IxmeRioCommonNetwork, and runs the blocking call on
 * Dispatchers.IO. filters and get send GET with no body, while related and collection POST their
 * request object serialized as JSON. No state is kept between calls, since each call creates its
 * own OkHttpClient and Gson.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.network.request.IxmeRioShortformCollectionRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformRelatedRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformFilterResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class IxmeRioShortformServiceImpl: IxmeRioShortformService {
    /**
     * Runs first in every public method, so a null key throws IxmeRioCommonError before any URL or
     * request is built. An empty key is not rejected: endpoint E and key "" give "E/sdk/v1//". The
     * trailing slash lets callers append a relative path, so endpoint E and key K plus
     * "video/edit/filters" give "E/sdk/v1/K/video/edit/filters".
     */
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        if (accessKey == null) {
            throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        }
        return "${IxmeRioNetwork.getSafeShortsConfig().shortformApiEndpoint}/sdk/v1/$accessKey/"
    }

    override suspend fun filters(accessKey: String?): IxmeRioShortformFilterResponse {

            val url = getBaseShortsUrl(accessKey) + "video/edit/filters"
            val headers: Map<String, String> = mapOf()
            val body: RequestBody? = null


            // UTM parameters are added in a fixed order: source, medium, campaign, content. A
            // value that is null or empty adds nothing, and Uri.Builder encodes the values it
            // appends.
            val finalUrl = Uri
                .parse(url).buildUpon().apply {
                    IxmeRioCommon.utmSource?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_source", it.toString())
                        }
                    }
                    IxmeRioCommon.utmMedium?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_medium", it.toString())
                        }
                    }
                    IxmeRioCommon.utmCampaign?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_campaign", it.toString())
                        }
                    }
                    IxmeRioCommon.utmContent?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_content", it.toString())
                        }
                    }
                }
                .build().toString()


            // The local map starts empty, so the result is just the shared headers. Because putAll
            // runs last, a shared header would replace a local entry that has the same key.
            val headerMap = headers.toMutableMap().apply {
                putAll(IxmeRioCommonNetwork.header)
            }

            // GET is sent with the null body from above.
            val request = Request.Builder()
                .url(finalUrl)
                .headers(headerMap.toHeaders())
                .method(IxmeRioNetworkModule.Method.GET.name, body)
                .build()

            // execute blocks the thread, so it runs on the IO dispatcher. use closes the response
            // even if parsing throws. The HTTP status is not checked, so an error body is parsed
            // the same way as a success body. A network failure surfaces as an exception from
            // execute.
            return withContext(Dispatchers.IO) {
                OkHttpClient().newCall(request).execute().use { response ->
                    Gson().fromJson(response.body?.string(), IxmeRioShortformFilterResponse::class.java)
                }
            }

    }

    /**
     * A POST variant of filters that posts the related-shortform request to "shortform/related".
     */
    override suspend fun related(
        accessKey: String?,
        request: IxmeRioShortformRelatedRequest?
    ): IxmeRioShortformCollectionResponse {
            val url = getBaseShortsUrl(accessKey) + "shortform/related"
            val headers: Map<String, String> = mapOf()
            // The request object is serialized with Gson's default field mapping. When request is
            // null, body stays null.
            val body: RequestBody? = request?.let {
                Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }


            // The same UTM handling as in filters. The JSON body carries the rest of the input.
            val finalUrl = Uri
                .parse(url).buildUpon().apply {
                    IxmeRioCommon.utmSource?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_source", it.toString())
                        }
                    }
                    IxmeRioCommon.utmMedium?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_medium", it.toString())
                        }
                    }
                    IxmeRioCommon.utmCampaign?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_campaign", it.toString())
                        }
                    }
                    IxmeRioCommon.utmContent?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_content", it.toString())
                        }
                    }
                }
                .build().toString()


            // As in filters, the shared headers fill the empty map. Content-Type comes from the
            // body's media type, not from this map.
            val headerMap = headers.toMutableMap().apply {
                putAll(IxmeRioCommonNetwork.header)
            }

            val newRequest = Request.Builder()
                .url(finalUrl)
                .headers(headerMap.toHeaders())
                .method(IxmeRioNetworkModule.Method.POST.name, body)
                .build()

            // The reply is parsed into IxmeRioShortformCollectionResponse, the same type that
            // collection and get return.
            return withContext(Dispatchers.IO) {
                OkHttpClient().newCall(newRequest).execute().use { response ->
                    Gson().fromJson(response.body?.string(), IxmeRioShortformCollectionResponse::class.java)
                }
            }

    }



    /**
     * Same flow as related, but it posts an IxmeRioShortformCollectionRequest to
     * "shortform/collection".
     */
    override suspend fun collection(
        accessKey: String?,
        request: IxmeRioShortformCollectionRequest?
    ): IxmeRioShortformCollectionResponse {
            val url = getBaseShortsUrl(accessKey) + "shortform/collection"
            val headers: Map<String, String> = mapOf()
            val body: RequestBody? = request?.let {
                Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }


            val finalUrl = Uri
                .parse(url).buildUpon().apply {
                    IxmeRioCommon.utmSource?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_source", it.toString())
                        }
                    }
                    IxmeRioCommon.utmMedium?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_medium", it.toString())
                        }
                    }
                    IxmeRioCommon.utmCampaign?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_campaign", it.toString())
                        }
                    }
                    IxmeRioCommon.utmContent?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_content", it.toString())
                        }
                    }
                }
                .build().toString()


            val headerMap = headers.toMutableMap().apply {
                putAll(IxmeRioCommonNetwork.header)
            }

            val newRequest = Request.Builder()
                .url(finalUrl)
                .headers(headerMap.toHeaders())
                .method(IxmeRioNetworkModule.Method.POST.name, body)
                .build()

            // The reply is parsed just as in related. Any non-2xx body still goes through Gson.
            return withContext(Dispatchers.IO) {
                OkHttpClient().newCall(newRequest).execute().use { response ->
                    Gson().fromJson(response.body?.string(), IxmeRioShortformCollectionResponse::class.java)
                }
            }

    }

    /**
     * Fetches shortforms by id through a GET. The ids go in the query string rather than a body.
     */
    override suspend fun get(
        accessKey: String?,
        ids: List<String>
    ): IxmeRioShortformCollectionResponse {
            val url = getBaseShortsUrl(accessKey) + "shortform/ids"
            val headers: Map<String, String> = mapOf()
            // Empty ids are dropped before joining. For example, ["a", "", "b"] becomes ids=a,b.
            // An empty list, or one of only empty strings, still sends ids with an empty value.
            // keepEmpty is sent as the text "true".
            val query: Map<String, Any?> = mapOf("ids" to ids.filter { it.isNotEmpty() }.joinToString(","),"keepEmpty" to true)
            val body: RequestBody? = null


            val finalUrl = Uri
                .parse(url).buildUpon().apply {
                    IxmeRioCommon.utmSource?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_source", it.toString())
                        }
                    }
                    IxmeRioCommon.utmMedium?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_medium", it.toString())
                        }
                    }
                    IxmeRioCommon.utmCampaign?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_campaign", it.toString())
                        }
                    }
                    IxmeRioCommon.utmContent?.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter("utm_content", it.toString())
                        }
                    }
                    // These entries are appended after the UTM parameters, so a URL reads
                    // "...?utm_source=S&ids=a%2Cb&keepEmpty=true". The comma is percent-encoded by
                    // appendQueryParameter. Entries whose value is null would be skipped, though
                    // both values here are non-null.
                    query.forEach {
                        it.value?.let { v ->
                            appendQueryParameter(it.key, v.toString())
                        }
                    }
                }
                .build().toString()


            val headerMap = headers.toMutableMap().apply {
                putAll(IxmeRioCommonNetwork.header)
            }

            val request = Request.Builder()
                .url(finalUrl)
                .headers(headerMap.toHeaders())
                .method(IxmeRioNetworkModule.Method.GET.name, body)
                .build()

            // Same blocking call and parsing as in the other methods. Here the request has a query
            // but no body.
            return withContext(Dispatchers.IO) {
                OkHttpClient().newCall(request).execute().use { response ->
                    Gson().fromJson(response.body?.string(), IxmeRioShortformCollectionResponse::class.java)
                }
            }

    }
}
