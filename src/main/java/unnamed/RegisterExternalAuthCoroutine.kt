/*
 * Turns the callback-based registerExternalAuth call on the manager's PIN sign object into a
 * suspend function that returns VpOutcome<BerryInfo>. It makes a start trace and a log trace
 * through ConstantTable and writes a Timber line, then suspends. A RegisterExternalAuthListener
 * holds the continuation and the manager's broken error codes. The function returns whatever that
 * listener resumes with.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.skeypad.WSecureKeyPad
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun registerExternalAuthCoroutine(
    manager: PinSignManager,
    customAuthData: String?,
    extraPadData: WSecureKeyPad?,
    otpMethod: BerryInfo?
): VpOutcome<BerryInfo> {
    ConstantTable.invokeByCode(
        null,
        ConstantTable.TRACE_START_CODE,
        *arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringD(1584337047, -1796446316, byteArrayOf(19), 1446535251, false))
            .let { if (it > 1) 1 else 0 })
    )
    ConstantTable.invokeByCode(
        null, ConstantTable.TRACE_LOG_CODE,
        *run {
            // os has one slot when the parsed value is above 0. The index below uses a different
            // test, above 1, on a different string.
            val os = arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(76), -1041995061, -1802755742, 1639226310, 314793047, false)).let { if (it > 0) 1 else 0 })
            os[Integer.parseInt(StringDecoder.decodeStringD(1584337047, -1796446316, byteArrayOf(19), 1446535251, false)).let { if (it > 1) 1 else 0 }] = Unit
            os
        }
    )
    Timber.d("registerExternalAuthWithPin", *arrayOfNulls<Any>(Integer.parseInt(StringDecoder.decodeStringD(1584337047, -1796446316, byteArrayOf(19), 1446535251, false))
            .let { if (it > 1) 1 else 0 }
    ))

    return suspendCoroutine { cont ->
        val busy = PinSignManager.getBrokenErrorCodes(manager)
        val listener = RegisterExternalAuthListener(cont, busy)
        // The argument order differs from this function's parameters: otpMethod comes first and
        // customAuthData third, and each of the three may be null.
        PinSignManager.getPinSign(manager).registerExternalAuth(otpMethod, extraPadData, customAuthData, listener)
    }
}
