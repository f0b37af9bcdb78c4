/*
 * Resumes a suspended call to the owner's getFaceRegisterTempToken. On resume it records the
 * delivered value, marks label, and calls getFaceRegisterTempToken again, passing itself as the
 * continuation. A suspension marker goes straight back to the caller; any other value is wrapped
 * as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FaceRegisterTempTokenContinuation(
    val owner: WalletRepository,
    continuation: Continuation<FaceRegisterTempTokenContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var receiver: Any? = null
    var resumed: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both possible operands, Int.MIN_VALUE and -2147483647, set the sign bit, so label is
        // negative after every resume whichever one is chosen.
        this.label = this.label or if (Integer.parseInt(StringDecoder.decode(811665211, ByteArray(0), 1667458743, false)) <= -2147483647) Int.MIN_VALUE else -2147483647

        val tokenHandle = owner.getFaceRegisterTempToken(
            null,
            null,
            Integer.parseInt(StringDecoder.decode(1453015963, 1901949723, ByteArray(1) { 211.toByte() }, 1396245782, 104693444, false)) > 1,
            this
        )

        val suspendHandle = ConstantTable.invokeByCode(
            null,
            ConstantTable.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1453015963, 1901949723, ByteArray(1) { 211.toByte() }, 1396245782, 104693444, false)) > 1) 1 else 0)
        )
        // Compared by identity with the suspension marker, so only that exact object counts as
        // "still suspended".
        return if (tokenHandle === suspendHandle) tokenHandle else {
            val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(615148030, 281737360, ByteArray(1) { (-97).toByte() }, false)) > 0) 1 else 0)
            resultArgs[if (Integer.parseInt(StringDecoder.decode(1453015963, 1901949723, ByteArray(1) { 211.toByte() }, 1396245782, 104693444, false)) > 1) 1 else 0] = tokenHandle
            val resultHandle = ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, resultArgs)
            resultHandle as Result<*>
        }
    }
}
