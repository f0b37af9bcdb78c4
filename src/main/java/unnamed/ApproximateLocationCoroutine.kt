/*
 * Suspends until a Location is obtained from the fused location client, trying a one-shot
 * current-location request and then the last known location, all within a 30-second timeout. Any
 * exception is logged and rethrown as CancellationException, and a null result also ends in that
 * exception.
 */
package unnamed

import android.location.Location

import com.google.android.gms.location.CurrentLocationRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

import java.util.concurrent.CancellationException

import timber.log.Timber

suspend fun LocationProvider.getApproximateLocation (scope: CoroutineScope): Location {
    // The request's own duration matches the outer 30000 ms timeout; granularity is 1 when the
    // parsed decoded value exceeds 1, otherwise 0.
    val request = CurrentLocationRequest.Builder().setPriority(102).setDurationMillis(30000L).setGranularity(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1328021732, -1692050761, -1848113597, byteArrayOf(), false)) > 1) 1 else 0).build()

    val location = try {
        // A timeout makes this yield null instead of throwing, so it reaches the null check below
        // rather than the catch.
        withTimeoutOrNull(30000L) {
            val task = getFusedLocationClient().getCurrentLocation(request, null)

            var location = task.await()

            // 현재 위치가 없으면 마지막으로 알려진 위치 사용
            if (location == null) {
                val lastLocation = getFusedLocationClient().getLastLocation()
                location = lastLocation.await()
            }

            location
        }
    } catch (e: Exception) {
        Timber.e("getCurrentLocation Exception >>> $e")
        logError(scope::class.simpleName, StringDecoder.decodeWithThreeKeys(1826688290, -1361326559, 758230720, byteArrayOf(), false), e)
        // The new exception carries the original exception's message.
        throw CancellationException("Failed to get location: " + e.message)
    }

    // location을 가져오지 못 한 경우에만 throw
    if (location == null) {
        throw CancellationException(StringDecoder.decodeWithFourKeys(-1011132954, -1371117822, 700953639, byteArrayOf(), -1891898473, false))
    }

    return location
}
