/*
 * Turns an asynchronous OkHttp call into a suspending fetch of the shortform config, and cancels
 * the HTTP call if the coroutine is cancelled.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Request

internal suspend fun fetchShortsConfig(request: Request): IxmeRioShortformConfig {
    return suspendCancellableCoroutine { continuation ->
        val interceptor = shortsConfigInterceptor(request)
        // The client gets the interceptor built for this request.
        val call: Call = provideOkHttpClient(interceptor).newCall(request)

        // Cancel the HTTP call when the coroutine is cancelled
        continuation.invokeOnCancellation(cancelCall(call))
        // The callback resumes the continuation, so the coroutine stays suspended until the call
        // finishes.
        call.enqueue(responseCallback(continuation))
    }
}
