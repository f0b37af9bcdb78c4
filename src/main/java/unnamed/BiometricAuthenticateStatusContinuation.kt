/*
 * Resumes a suspended getBiometricAuthenticateStatus call on the held DidWalletService. Each
 * resume stores the incoming value, marks label, then re-enters the service method with this
 * object as its continuation. An outcome identical to the marker returned from ConstantTable for
 * COROUTINE_SUSPENDED_CODE is passed straight up, and any other outcome is wrapped via
 * RESULT_WRAP_CODE and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * getBiometricAuthenticateStatus 의 continuation.
 *
 * 재개되면 같은 함수를 다시 호출하고, 중단되지 않았으면 결과를 Result 로 감싸 반환한다.
 */
class BiometricAuthenticateStatusContinuation(
    @JvmField val service: DidWalletService,
    continuation: Continuation<*>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val keyBytes: ByteArray = byteArrayOf();
        // A parsed Int can never exceed Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE,
        // setting the sign bit of label and keeping its lower bits.
        label = label or (if (Integer.parseInt(StringDecoder.decodeLeadingBytesThreeKeys(keyBytes, 1306970711, -1166923803, 108497879, false))<=Integer.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE);
        val outcome = (service::getBiometricAuthenticateStatus as (Any?, Continuation<Any?>) -> Any?)(null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.COROUTINE_SUSPENDED_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(-1152417178, byteArrayOf(62), -688855317, 1078064400, -1009271955, false))>1) 1 else 0))
        // This is an identity check, so only the exact marker object counts as suspension.
        if (outcome === suspended) {
            return outcome
        }
        val wrapCode = ConstantTable.RESULT_WRAP_CODE
        val wrapArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesTwoKeys(722147531, -1188613323, byteArrayOf(117), false))>0) 1 else 0)
        wrapArgs[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(-1152417178, byteArrayOf(62), -688855317, 1078064400, -1009271955, false))>1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(null, wrapCode, wrapArgs) as Result<*>
    }
}
