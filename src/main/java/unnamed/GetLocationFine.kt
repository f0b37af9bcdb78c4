/*
 * Suspends until the fused location provider reports one current location and returns it. A
 * CurrentLocationRequest is configured step by step through CallDispatcher2 and then built. Its
 * task's success, cancel and failure callbacks are bridged into a cancellable coroutine under a
 * 30-second timeout. Every failure path ends as a CancellationException: a task failure or
 * cancellation is logged and rethrown with its message, and a timeout or null result throws after
 * the try.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Location permission is not checked here, so callers must already hold it.
 */
@SuppressLint("MissingPermission")
suspend fun CoroutineScope.getLocationFine(
    mFusedLocationClient: FusedLocationProviderClient
): Location {
    // Builder options are applied through the call dispatcher
    val request = CurrentLocationRequest.Builder()
    CallDispatcher2.dispatch(request, CallDispatcher2.intConstant127, arrayOf<Any?>(Priority.PRIORITY_BALANCED_POWER_ACCURACY))
    CallDispatcher2.dispatch(request, CallDispatcher2.intConstant193, arrayOf<Any?>(30000L))
    // Granularity is 2 when the decoded value converts to an integer above 1, otherwise 1.
    val granularity = if (StringDecoder.decodeSplitKey(1699021347, byteArrayOf(), 1919708195, false).toInt() > 1) 2 else 1
    CallDispatcher2.dispatch(request, CallDispatcher2.intConstant144, arrayOf<Any?>(granularity))
    val currentLocationRequest = CallDispatcher2.dispatch(request, CallDispatcher2.intConstant035, arrayOf<Any?>()) as CurrentLocationRequest
    val location = try {
        withTimeoutOrNull(30_000) {
            // The isActive checks drop callbacks that arrive after the timeout has already
            // cancelled this continuation.
            suspendCancellableCoroutine<Location?> { continuation ->
                mFusedLocationClient.getCurrentLocation(currentLocationRequest, null)
                    .addOnSuccessListener { location ->
                        if (continuation.isActive) continuation.resume(location)
                    }.addOnCanceledListener {
                        continuation.cancel()
                    }.addOnFailureListener { failure ->
                        if (continuation.isActive) continuation.resumeWithException(failure)
                    }
            }
        }
    } catch (e: Exception) {
        AppLog.e(this::class.simpleName, StringDecoder.decodeLeadingKeys(-94110199, -1640554989, byteArrayOf(), false), e)
        throw CancellationException("Failed to get location: " + e.message)
    }
    // No location before the timeout ends as a cancellation
    return location ?: throw CancellationException(
        StringDecoder.decodeFourKeys(-1261938072, 15095628, 839491021, -577882598, byteArrayOf(), false)
    )
}
