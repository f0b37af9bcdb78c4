/*
 * Adapts CloudEventListener callbacks to a coroutine by resuming the given continuation with a
 * VpOutcome success or failure.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign30.cloud.CloudEventListener
import kotlin.coroutines.Continuation

class ContinuationEventListener<T>(cont: Continuation<in VpOutcome<T>>, private val storeBrokenErrorCodes: List<String>) :
    CloudEventListener<T> {

    private val continuation = cont

    override fun onFailure(exception: AndroidPINsignException) {
        // Failure arrives as a successful Result wrapping VpOutcome.Failure, so the coroutine
        // receives a value rather than a thrown exception.
        continuation.resumeWith(Result.success(VpOutcome.Failure(buildError(exception, storeBrokenErrorCodes, null,
            if (StringDecoder.decodeNumber(829390476, byteArrayOf(119), -1523173506, 988833858, false).toInt() > 1) 2 else 1,
            null
        ))))
    }

    override fun onSuccess(result: T) {
        continuation.resumeWith(Result.success(VpOutcome.Success<T>(result)))
    }
}
