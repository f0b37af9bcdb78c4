/*
 * Resumes a suspended getFaceAccessTempToken call on the held DidWalletService. After storing the
 * incoming value and marking label, it passes two nulls and this object as continuation. An
 * outcome identical to the ConstantTable marker for COROUTINE_SUSPENDED_CODE is returned as is.
 * Any other outcome is placed in an argument array and wrapped into a Result via RESULT_WRAP_CODE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * getFaceAccessTempToken 의 continuation.
 *
 * <p>재개되면 같은 함수를 다시 호출하고, 중단되지 않았으면 결과를 Result 로 감싸 반환한다.
 */
class FaceAccessTempTokenContinuation(
    @JvmField val service: DidWalletService,
    continuation: Continuation<*>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val keyBytes: ByteArray = byteArrayOf();
        // Both branches are negative, so label always gets its sign bit. Int.MIN_VALUE sets only
        // that bit, while -2147483647, which is Int.MIN_VALUE + 1, also sets bit 0.
        label = label or (if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoKeys(keyBytes, -1715315570, 183506276, false))<=-2147483647) Int.MIN_VALUE else -2147483647);
        val outcome = (service::getFaceAccessTempToken as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.COROUTINE_SUSPENDED_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(-88509900, byteArrayOf(-67), -1472385828, 155102035, -787059886, false))>1) 1 else 0))
        if (outcome === suspended) {
            return outcome
        }
        val wrapCode = ConstantTable.RESULT_WRAP_CODE
        val wrapArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(881473208, -2078039677, byteArrayOf(16), -815582688, -286607845, false))>0) 1 else 0)
        // The slot index uses the same decoded test as the array size for the marker lookup.
        wrapArgs[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(-88509900, byteArrayOf(-67), -1472385828, 155102035, -787059886, false))>1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(null, wrapCode, wrapArgs) as Result<*>
    }
}
