/*
 * Adapts the PINsign external-auth registration callbacks to a suspended coroutine by resuming the
 * held continuation with either Success2 carrying the BerryInfo or a Failure built by
 * PinsignUtil.createResult.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExternalAuthCompleteListener(
    private val continuation: Continuation<VpOutcome<BerryInfo>>,
    private val storeBrokenErrorCodes: List<String>
) : PINsign.RegisterExternalAuthCompleteListener {

    override fun success(
        resultCode: PINsign.RegisterExternalAuthCompleteListener.ResultCode,
        berryInfo: BerryInfo
    ) {
        continuation.resume(VpOutcome.Success2(berryInfo))
    }

    override fun fail(
        resultCode: PINsign.RegisterExternalAuthCompleteListener.ResultCode,
        message: String?,
        e: AndroidPINsignException
    ) {
        // resultCode is not used here; the failure comes from the exception, the optional message
        // and the store-broken error codes.
        continuation.resume(VpOutcome.Failure(PinsignUtil.createResult(e, storeBrokenErrorCodes, message)))
    }
}
