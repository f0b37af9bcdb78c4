/*
 * Adapts the renew-complete callback of PINsign into a resume of a coroutine waiting for
 * VpOutcome<BerryInfo>. Success resumes with Success2 wrapping berryInfo. Failure turns the
 * exception into a failure info through PinsignUtil.createResult, using the manager's broken error
 * codes, and resumes with Failure.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

class RenewPinListener(
    private val continuation: Continuation<VpOutcome<BerryInfo>>,
    private val manager: PinSignManager
) : PINsign.RenewCompleteListener {
    override fun onComplete(success: Boolean, berryInfo: BerryInfo?, error: AndroidPINsignException?) {
        // The log line concatenates berryInfo and error with no separator.
        Timber.d("renewPin : code=$success, berryInfo=$berryInfo$error", *arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringF(-2142088569, byteArrayOf(-37), 1390475901, false)). let { if (it > 1) 1 else 0 }))
        if (success) {
            // berryInfo may be null even on success, and it is passed through as is.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(VpOutcome.Success2(berryInfo) as VpOutcome<BerryInfo>)
        } else {
            val broken = PinSignManager.getBrokenErrorCodes(manager)
            // On failure, error must be non-null; a null error makes !! throw before the
            // continuation is resumed.
            val failureInfo = PinsignUtil.createResult(error!!, broken, StringDecoder.decodeStringG(917953486, byteArrayOf(), 680307835, -1997495264, -1644213537, false))
            continuation.resume(VpOutcome.Failure(failureInfo) as VpOutcome<BerryInfo>)
        }
    }
}
