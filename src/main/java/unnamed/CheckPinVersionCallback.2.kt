/*
 * Converts the result of a PIN-version check into a VpOutcome and resumes the coroutine waiting on
 * it.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.PINsign
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

class CheckPinVersionCallback(
    private val pinManager: PinSignManager,
    private val continuation: Continuation<VpOutcome<Unit>>
) : PINsign.CheckPinVersionListener {

    override fun complete(code: Int, msg: String?, e: AndroidPINsignException?) {
        Timber.d("checkPinVersion : code=$code, msg=$msg$e")

        // Code 0 counts as success even when an exception is also passed. Otherwise an exception
        // is converted using the broken error codes. Only when there is neither does the raw code
        // become the failure.
        val result: VpOutcome<Unit> = when {
            code == 0 -> VpOutcome.Success(Unit)
            e != null -> VpOutcome.Failure(
                PinsignUtil.createResult(e, PinSignManager.getBrokenErrorCodes(pinManager), null))
            else -> {
                // A null msg is replaced by the value of the STLbgcz.STLbgdp call, which is the
                // same call used for subMessage below.
                val message = msg ?: STLbgcz.STLbgdp(ByteArray(0), -601282866, 1975319003, -1358942103, false)
                // The other fields get fixed values. For example, code 5 with msg "x" gives a
                // failure with code 5, subCode 0, message "x", -1 counts and brokenCert false.
                VpOutcome.Failure(
                    OneSignErrorData(
                        code = code,
                        subCode = 0,
                        message = message,
                        subMessage = STLbgcz.STLbgdp(ByteArray(0), -601282866, 1975319003, -1358942103, false),
                        waitingTimes = -1,
                        failureCount = -1,
                        brokenCert = false))
            }
        }

        continuation.resume(result)
    }
}
