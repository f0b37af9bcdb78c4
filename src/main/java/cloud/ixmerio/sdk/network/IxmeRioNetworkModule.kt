/*
 * Builds OkHttp requests for the SDK and turns their asynchronous callbacks into suspend results.
 * JSON and multipart calls both go through internalCall. It adds non-empty campaign parameters
 * from IxmeRioCommon, the caller's queries and the merged headers, then hands the request to
 * internalResult. configInitializedSetting builds its own plain GET and skips that step.
 * internalResult and downloadResult each switch to Dispatchers.IO, enqueue a call obtained from
 * IxmeRioCommon, and resume the coroutine with the body text, the written file or the error.
 */
package cloud.ixmerio.sdk.network

import android.content.Context
import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * A singleton with no fields of its own; the shared state it reads is held in IxmeRioCommon and
 * IxmeRioCommonNetwork.
 */
internal object IxmeRioNetworkModule {
    /**
     * The constant's name is passed unchanged as the HTTP method string to OkHttp's
     * Request.Builder.method.
     */
    enum class Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    /**
     * Serializes a non-null body object to JSON with Gson. With no body object the request has no
     * body, which OkHttp's builder rejects for POST and PUT by throwing before anything is sent.
     */
    internal suspend inline fun <reified T> call(
        method: Method,
        endpoint: String,
        requestBodyData: Any? = null,
        queries: Map<String, Any?>? = null,
        headers: Map<String, String> = mapOf()
    ): T {
        val requestBody = requestBodyData?.let {
            val json = Gson().toJson(it)
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        return internalCall<T>(endpoint, method, requestBody, queries, headers)
    }
    /**
     * Always sends a caller-built body, such as a multipart form, as a POST, with the same URL and
     * header handling as call.
     */
    suspend inline fun <reified T> multipartCall(
        endpoint: String,
        requestBody: RequestBody?,
        queries: Map<String, Any?>? = null,
        headers: Map<String, String> = mapOf()
    ): T {
        return internalCall<T>(endpoint, Method.POST, requestBody, queries, headers)
    }
    /**
     * Fetches a setting with a plain GET whose path is built from the access key and the endpoint.
     * No campaign parameters, queries or extra headers are added.
     */
    internal suspend inline fun <reified T> configInitializedSetting(
        accessKey: String,
        endpoint: String,
    ): T {
        val request = Request.Builder()
            .url(Uri.parse("https://config.vendor.example/$accessKey/$endpoint").buildUpon().build().toString())
            .get()
            .build()

        return internalResult<T>(request)
    }

    /**
     * Shared by call and multipartCall. The reified T lets internalResult cast the body to the
     * type the caller expects.
     */
    private suspend inline fun <reified T> internalCall(
        endpoint: String,
        method: Method,
        requestBody: RequestBody?,
        queries: Map<String, Any?>? = null,
        headers: Map<String, String> = mapOf()
    ): T {
        // The four campaign values come first, then the caller's queries. The headers are merged
        // with putAll after copying the caller's map, so an entry in IxmeRioCommonNetwork.header
        // replaces a caller header of the same name.
        val request = Request.Builder()
            .url(Uri.parse(endpoint).buildUpon().apply {
                // Campaign tracking parameters are attached only when set
                IxmeRioCommon.utmSource
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_source", it) }

                IxmeRioCommon.utmMedium
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_medium", it) }

                IxmeRioCommon.utmCampaign
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_campaign", it) }

                IxmeRioCommon.utmContent
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_content", it) }
                // Null values are dropped and the others go through toString. For example,
                // utmSource news with queries page=2 and q=null yields ?utm_source=news&page=2.
                queries?.forEach { (key, value) ->
                    value?.let { appendQueryParameter(key, value.toString()) }
                }
            }.build().toString())
            .headers((headers.toMutableMap().apply { putAll(IxmeRioCommonNetwork.header) }).toHeaders())
            .method(method.name, requestBody)
            .build()

        return internalResult<T>(request)
    }

    /**
     * Writes to savedFile when it is given. Otherwise the file goes into the SDK cache directory,
     * named after the URL's last path segment, or after the current epoch milliseconds when the
     * URL has no path segment.
     */
    suspend inline fun download(
        endpoint: String,
        savedFile: File? = null,
        queries: Map<String, Any?>? = null,
        headers: Map<String, String> = mapOf()
    ): File? {
        val request = Request.Builder()
            .url(Uri.parse(endpoint).buildUpon().apply {
                // Campaign tracking parameters are attached only when set
                IxmeRioCommon.utmSource
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_source", it) }

                IxmeRioCommon.utmMedium
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_medium", it) }

                IxmeRioCommon.utmCampaign
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_campaign", it) }

                IxmeRioCommon.utmContent
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { appendQueryParameter("utm_content", it) }
                queries?.forEach { (key, value) ->
                    value?.let { appendQueryParameter(key, value.toString()) }
                }
            }.build().toString())
            .method("GET", null)
            .build()

        // The name comes from the raw endpoint, so the added query parameters never reach it; for
        // example, an endpoint ending in /files/report.pdf saves as report.pdf.
        val savedFileName = Uri.parse(endpoint).lastPathSegment ?: System.currentTimeMillis().toString()
        // Requires atomicContext to hold a Context. A null or any other value makes this cast
        // throw before a request is enqueued.
        val cacheDirectory = IxmeRioCommon.getCacheDirectory(IxmeRioCommon.atomicContext.get() as Context)
        val targetFile = savedFile ?: File(cacheDirectory.absolutePath, savedFileName)

        return downloadResult(request, targetFile)
    }

    /**
     * Works like internalResult, but uses the call from callMultipartAsyncCall and streams the
     * body into a file instead of reading it as text.
     */
    private suspend inline fun downloadResult(request: Request, savedFile: File): File? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            kotlin.runCatching {
                // This runCatching only covers obtaining and enqueueing the call; errors raised
                // inside the callbacks are handled there.
                IxmeRioCommon.callMultipartAsyncCall(request).apply {
                    enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // The isActive check skips resuming once the coroutine has been
                            // cancelled or already resumed.
                            if (continuation.isActive) continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (continuation.isActive) {
                                kotlin.runCatching {
                                    if (!response.isSuccessful) {
                                        throw IOException("download Server responded with error code: ${response.code}," +
                                                " ${response.request.url}")
                                    }

                                    // A missing body makes !! throw inside runCatching, so the
                                    // caller receives that exception instead of a file.
                                    val inputStream: InputStream = response.body?.byteStream()!!
                                    // FileOutputStream truncates any existing file at this path
                                    // before the copy starts.
                                    val outputStream = FileOutputStream(savedFile)
                                    inputStream.copyTo(outputStream)
                                    inputStream.close()
                                    outputStream.close()
                                }.onSuccess {
                                    continuation.resume(savedFile)
                                }.onFailure {
                                    continuation.resumeWithException(it)
                                }
                            }
                        }
                    })
                }
            }.onFailure {
                if (continuation.isActive) continuation.resumeWithException(it)
            }
           // On cancellation the handler only prints the cause. The enqueued call keeps running,
           // and its callbacks later skip resuming because isActive is false.
           continuation.invokeOnCancellation { it?.printStackTrace() ?: null }
        }
    }

    /**
     * Returns the response text cast to T. Any T that a String cannot be cast to fails inside
     * runCatching and reaches the caller as an exception.
     */
    private suspend inline fun <reified T> internalResult(request: Request): T =  withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            kotlin.runCatching {
                IxmeRioCommon.callAsyncCall(request).apply {
                    enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (continuation.isActive) continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (continuation.isActive) {
                                kotlin.runCatching {
                                    // A non-2xx code becomes an IOException that carries the code
                                    // and the final URL, delivered through the onFailure branch
                                    // below.
                                    if (!response.isSuccessful) {
                                        throw IOException("internalResult Server responded with error code: ${response.code}," +
                                                " ${response.request.url}")
                                    }
                                    // OkHttp matches header names case-insensitively; a missing
                                    // header yields the null default.
                                    val contentType = response.header("content-type", null)
                                    var body: String? = null
                                    when {
                                        // The body is read only when content-type is absent or
                                        // exactly text/plain. A value with parameters, such as a
                                        // charset suffix, or any other type leaves body null.
                                        contentType == null || contentType == "text/plain" -> body = response.body?.string()
                                    }
                                    // A null body cast to a non-null T throws here, and the caller
                                    // receives that exception instead of a value.
                                    body as T
                                }.onSuccess {
                                    continuation.resume(it)
                                }.onFailure {
                                    continuation.resumeWithException(it)
                                }
                            }
                        }
                    })
                }
            }.onFailure {
                if (continuation.isActive) continuation.resumeWithException(it)
            }
           continuation.invokeOnCancellation { it?.printStackTrace() ?: null }
        }
    }
}
