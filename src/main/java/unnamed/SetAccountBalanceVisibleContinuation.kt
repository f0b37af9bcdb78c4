/*
 * Runs one bridge call as a coroutine. It reads two fields from the JSON request, builds a
 * BalanceRequest and hands it to the balance use case taken from the repository's session. It then
 * reports the outcome to PluginBridge under callbackId. invokeSuspend is a two-state machine keyed
 * on label: state 0 does the work and may return the suspension marker, and state 1 runs when the
 * use case resumes this object with its result. Both states fall through to the same reporting
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Captures the repository, request JSON and callback id. create copies all three into a fresh
 * instance bound to a new completion, so each launch keeps its own label.
 */
class SetAccountBalanceVisibleContinuation(
    val homeRepository: HomeRepository2,
    val json: JSONObject,
    val callbackId: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point for invokeSuspend. A new instance starts at 0, and state 0 reassigns it before
     * calling the use case. Any value other than 0 or 1 throws IllegalStateException.
     */
    var label: Int = 0

    override fun invoke(value: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(value, continuation) as SetAccountBalanceVisibleContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetAccountBalanceVisibleContinuation(homeRepository, json, callbackId,
            completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The suspension marker is fetched through ConstantTable and compared by identity with the
        // use case's return value, which tells a parked call from a finished one.
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.suspendedCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-39), -1278856391,
                    1202029741, -725006169, false)) > 1) 1 else 0))
        val outcome: Any?
        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringK(570869749,
                        1179712472, 1408615066, -1578761599, byteArrayOf(-36), false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-39), -1278856391,
                        1202029741, -725006169, false)) > 1) 1 else 0] = result
                // Hands the incoming result to ConstantTable before any work is done. Branch 1
                // repeats the same step, so both entry points treat the result alike.
                ConstantTable.invokeByCode(null, ConstantTable.invokeWithResultCode, args)
                val request = BalanceRequest(
                    homeRepository.getString(
                        json,
                        StringDecoder.decodeStringC(2135490391, byteArrayOf(), 1096970143, false),
                        Integer.parseInt(StringDecoder.decodeStringD(
                            byteArrayOf(-39), -1278856391, 1202029741, -725006169, false)) > 1
                    ),
                    homeRepository.getBoolean(
                        json,
                        StringDecoder.decodeStringF(1277936545, 919416979, 1837135019, byteArrayOf(), false)
                    )
                )
                val useCase = homeRepository.getSession().getBalanceUseCase()
                // Must be set before the call, because the use case may resume this continuation
                // and that resume has to land in the branch chosen here.
                this.label = if (Integer.parseInt(StringDecoder.decodeStringK(570869749,
                        1179712472, 1408615066, -1578761599, byteArrayOf(-36), false)) > 0) 1 else 0
                outcome = useCase.invoke(request, this as Continuation<Any?>)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // Resumed after the use case suspended
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringK(570869749,
                        1179712472, 1408615066, -1578761599, byteArrayOf(-36), false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-39), -1278856391,
                        1202029741, -725006169, false)) > 1) 1 else 0] = result
                ConstantTable.invokeByCode(null, ConstantTable.invokeWithResultCode, args)
                // On resume, the outcome is derived from the delivered result through
                // ConstantTable rather than taken from a use case call.
                outcome = ConstantTable.invokeByCode(result, ConstantTable.unboxResultCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-39),
                            -1278856391, 1202029741, -725006169, false)) > 1) 1 else 0))
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeStringJ(746264138, -1796842414, -31352014, byteArrayOf(),
                    -1270425726, false)
            )
        }
        val successArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringK(570869749,
                1179712472, 1408615066, -1578761599, byteArrayOf(-36), false)) > 0) 1 else 0)
        // The slot index is 0 when the decoded number is at most 1 and 1 otherwise. The outcome
        // stored there is checked for success through ConstantTable.
        successArgs[if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-39), -1278856391,
                1202029741, -725006169, false)) <= 1) 0 else 1] = outcome
        if (ConstantTable.invokeByCode(null, ConstantTable.isSuccessCode, successArgs) as Boolean) {
            PluginBridge.sendSuccess(homeRepository, callbackId, null, null, 6, null)
        }

        // Separate from the success check: a non-null Throwable taken from the outcome sends
        // PluginError.Unexpected to the same callback.
        if (ConstantTable.invokeByCode(null, ConstantTable.failureCode, arrayOf(outcome)) as Throwable? != null) {
            PluginBridge.sendError(homeRepository, callbackId, PluginError.Unexpected, null, null, null, 28, null)
        }

        return Unit
    }
}
