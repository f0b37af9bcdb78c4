/*
 * Runs as a two-argument suspending lambda that asks the handler's vcTokenStore to load a token,
 * suspending while the load is pending and then finishing with Unit. Each launch goes through
 * invoke, which creates a fresh instance and starts it in stage 0. Resumption calls invokeSuspend
 * again on that same instance, where stage picks the branch. Both stages first pass the incoming
 * result value to ConstantTable's RESULT_CHECK_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class FaceAuthenticateLambda(
    private val handler: MobileIdScanHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Stage 0 is the first entry and 1 is re-entry after loadToken suspended; any other value
     * makes invokeSuspend throw.
     */
    private var stage = 0
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? = (create(scope, continuation) as FaceAuthenticateLambda).invokeSuspend(Result.success(Unit))

    /**
     * Keeps the same handler but takes the new completion, so each run owns its own stage.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FaceAuthenticateLambda(handler, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendedCode = ConstantTable.COROUTINE_SUSPENDED_CODE
        // Whatever this returns is the marker compared with loadToken's result to decide whether
        // to suspend.
        val suspendedMarker = ConstantTable.invokeByCode(null, suspendedCode, arrayOfNulls<Any>(
            if (StringDecoder.decodeWithDataThird(
                433574519, -2035847764,
                byteArrayOf(0x22), -1405474445, false,
            ).toInt() > 1) 1 else 0,
        ))
        val suspended = suspendedMarker
        when (stage) {
            0 -> {
                val checkCode = ConstantTable.RESULT_CHECK_CODE
                val checkArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithShortKey(
                        byteArrayOf(0x4a), -1896626457,
                        -1699680915, -1976075773, false,
                    ).toInt() > 0) 1 else 0,
                )
                checkArgs[if (StringDecoder.decodeWithDataThird(
                    433574519, -2035847764,
                    byteArrayOf(0x22), -1405474445, false,
                ).toInt() > 1) 1 else 0] = result.value
                ConstantTable.invokeByCode(null, checkCode, checkArgs)
                val tokenStore = MobileIdScanHandler.vcTokenStore(handler)

                // stage is set before loadToken runs, because a resume re-enters invokeSuspend and
                // reads it to choose the branch.
                stage = if (StringDecoder.decodeWithShortKey(
                    byteArrayOf(0x4a), -1896626457,
                    -1699680915, -1976075773, false,
                ).toInt() <= 0) 0 else 1
                // Returning the marker hands suspension to the caller; any other return value is
                // dropped and the lambda ends with Unit.
                if (tokenStore.loadToken(this) == suspended) return suspended
            }
            1 -> {
                val resumeCheckCode = ConstantTable.RESULT_CHECK_CODE
                val resumeCheckArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithShortKey(
                        byteArrayOf(0x4a), -1896626457,
                        -1699680915, -1976075773, false,
                    ).toInt() > 0) 1 else 0,
                )
                resumeCheckArgs[if (StringDecoder.decodeWithDataThird(
                    433574519, -2035847764,
                    byteArrayOf(0x22), -1405474445, false,
                ).toInt() <= 1) 0 else 1] = result.value
                // The loaded value arrives only as result.value and is used just for this check
                // before returning Unit.
                ConstantTable.invokeByCode(null, resumeCheckCode, resumeCheckArgs)
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeWithDataFourth(
                    1026463946, 233739107,
                    -478053670, byteArrayOf(), 316845883, false,
                ),
            )
        }
        return Unit
    }
}
