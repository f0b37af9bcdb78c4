/*
 * Resumes a suspended call to service.issueRegisterToken, passing null for each named argument and
 * itself as the continuation. On resume it records the incoming result, flags state, and calls
 * again. If the call returns the marker that ConstantTable.invokeByCode builds from codeFirst,
 * that marker is returned to keep suspending. Otherwise the token result is wrapped through
 * wrapResultCode and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestIssueFaceRegisterTokenContinuation(
    val service: FaceAuthService2,
    continuation: Continuation<in RequestIssueFaceRegisterTokenContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null
    @JvmField
    var state: Int = 0
    @JvmField
    var pendingResult: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Any Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE and sets the sign
        // bit of state.
        state = state or (if (StringDecoder.decode(
                -1363736852, 470794542, 81316512, -1212034873,
                byteArrayOf(60, -89, -29, 39, 38, -95, -22, 32, 39, -95, -22), false
            ).toInt() <= Int.MAX_VALUE
        ) Int.MIN_VALUE else Int.MAX_VALUE)
        val service = this.service
        val resultIndex = 1
        // Passing this lets the service resume this continuation, which re-enters invokeSuspend.
        val tokenResult = service.issueRegisterToken(
            required = null,
            type = null,
            joinId = null,
            email = null,
            StringDecoder.decodeShort(-1064594544, -1586840703, 572766173, byteArrayOf(-60), false).toInt() > 1,
            this
        )
        // Marker returned while the call is still suspended
        val suspendedMarker = ConstantTable.invokeByCode(
            null,
            ConstantTable.codeFirst,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeShort(-1064594544, -1586840703, 572766173, byteArrayOf(-60), false)
                        .toInt() > 1
                ) 1 else 0
            )
        )
        // The marker is compared by identity and returned unchanged, so the caller also suspends.
        if (tokenResult === suspendedMarker) {
            return tokenResult
        }
        val code = ConstantTable.wrapResultCode
        val args = arrayOfNulls<Any?>(
            if (StringDecoder.decodeCompact(443908137, byteArrayOf(119), -771607233, false).toInt() > 0) 1 else 0
        )
        // The slot index uses the same decoded comparison as the boolean argument above.
        args[if (StringDecoder.decodeShort(-1064594544, -1586840703, 572766173, byteArrayOf(-60), false)
                .toInt() <= 1
        ) 0 else resultIndex] = tokenResult
        return ConstantTable.invokeByCode(null, code, args) as Result<Any?>
    }
}
