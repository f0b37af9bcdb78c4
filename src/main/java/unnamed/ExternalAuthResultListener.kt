/*
 * Adapts the PINsign external-auth registration callback to a suspended coroutine. The caller
 * hands this listener to the library together with its Continuation. The continuation is resumed
 * with a Success carrying BerryInfo, or with a Failure built by ExternalAuthErrorMapper.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExternalAuthResultListener(
    private val continuation: Continuation<ExternalAuthResult<BerryInfo>>,
    private val storeBrokenErrorCodes: List<String>,
) : PINsign.RegisterExternalAuthCompleteListener {
    override fun success(resultCode: PINsign.RegisterExternalAuthCompleteListener.ResultCode, berryInfo: BerryInfo) {
        continuation.resume(ExternalAuthResult.Success(berryInfo))
    }

    override fun fail(
        resultCode: PINsign.RegisterExternalAuthCompleteListener.ResultCode,
        message: String?,
        e: AndroidPINsignException,
    ) {
        // The exception, the store-broken code list and the optional message all go to the mapper;
        // resultCode is not used.
        continuation.resume(ExternalAuthResult.Failure(ExternalAuthErrorMapper.create(e, storeBrokenErrorCodes, message)))
    }
}
