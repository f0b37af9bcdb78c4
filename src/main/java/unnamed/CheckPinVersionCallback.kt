/*
 * Converts the checkPinVersion listener result into a PinSignResult and resumes the waiting
 * coroutine with it.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.PINsign
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CheckPinVersionCallback(
        private val manager: PinSign25Manager,
        private val continuation: Continuation<PinSignResult<Unit>>
): PINsign.CheckPinVersionListener {
    override fun complete(code: Int, msg: String?, exception: AndroidPINsignException?) {
        Timber.d("PinSign25 checkPinVersion : code=${code}, msg=${msg}${exception}")
        // Cases are checked in order: code 0 counts as success even if an exception is also
        // passed, and otherwise an exception takes precedence over the raw code and message.
        when {
            code == 0 -> PinSignResult.SuccessResult(Unit)
            exception != null -> PinSignResult.ErrorResult(
                    PinSignErrors.fromException(exception, manager.pages, null)
            )
            else -> PinSignResult.ErrorResult(
                    PinSignErrorData(
                            code,
                            0,
                            msg ?: STLbgcz.STLbgds(-366395714, 100766727, 224622341, ByteArray(0), false),
                            STLbgcz.STLbgds(-366395714, 100766727, 224622341, ByteArray(0), false),
                            if (Integer.parseInt(STLbgcz.STLbgdq(771306053, byteArrayOf(-72, 24), 820615340, 873691034, false)) > -2) -1 else -2,
                            if (Integer.parseInt(STLbgcz.STLbgdq(771306053, byteArrayOf(-72, 24), 820615340, 873691034, false)) > -2) -1 else -2,
                            false
                    )
            )
        }.run(continuation::resume)
    }
}
