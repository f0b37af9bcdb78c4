/*
 * Runs one suspending step that passes a list of strings to the session's JSON data fetcher and
 * yields the JSONObject it returns. invoke calls create to build a new instance holding the list
 * in input, then starts invokeSuspend on that instance. label records whether the fetch has
 * started. If the fetch suspends, the later resume enters branch 1 and returns the value it was
 * resumed with. Both branches first pass the resumed value to the log code of ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import org.json.JSONObject

/**
 * mobileIdStateStore 구성에 쓰이는 suspend lambda로, 목록을 받아 JSONObject를 조회한다.
 */
class MobileIdStateStoreSaveContinuation(
    @JvmField val appSessionManager: AppSessionManager,
    completion: Continuation<kotlin.Any?>?,
) : SuspendLambda(
    2,
    completion,
), Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    /**
     * Picks the branch of invokeSuspend: 0 on first entry and 1 when resuming after the fetch
     * suspended. Any other value throws IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Holds the list given to invoke. create sets it on the new instance, and branch 0 reads it
     * back as List<String>.
     */
    @JvmField var input: kotlin.Any? = null

    fun invoke(list: List<String>, continuation: Continuation<in JSONObject>): kotlin.Any? =
        (create(list, continuation) as MobileIdStateStoreSaveContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: kotlin.Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance carries the caller's completion, so each call leaves the receiver's own
        // label and input unchanged.
        val continuation = MobileIdStateStoreSaveContinuation(appSessionManager, completion as Continuation<kotlin.Any?>)
        continuation.input = value
        return continuation
    }

    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? =
        invoke(p1 as List<String>, p2 as Continuation<in JSONObject>)

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        // 상태 기계가 재개될 때 받는 원시 값
        val resumed = result.value
        // The start code returns a marker. When a callee returns this same object, it has
        // suspended and will later resume this instance. The marker call gets 0 or 1 arguments,
        // depending on a decoded comparison.
        val suspendArgCount = if (StringDecoder.decodeStringC(-1166355979, byteArrayOf(-28), 1560794090, false).toInt() > 1) 1 else 0
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(suspendArgCount))
        when (this.label) {
            0 -> {
                run {
                    val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-22), -965152478, 396639059, -895795357, 1558814550, false).toInt() > 0) 1 else 0
                    val args = arrayOfNulls<Any?>(argCount)
                    val index = if (StringDecoder.decodeStringC(-1166355979, byteArrayOf(-28), 1560794090, false).toInt() > 1) 1 else 0
                    args[index] = resumed
                    ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                }
                // A value that is not a List fails here with ClassCastException.
                val list = this.input as List<String>
                val session = appSessionManager.session
                val fetcher = session.jsonDataFetcher
                // label is set before the fetch so that, if the fetch suspends, the resume enters
                // branch 1 instead of starting the fetch again.
                this.label = if (StringDecoder.decodeStringH(byteArrayOf(-22), -965152478, 396639059, -895795357, 1558814550, false).toInt() > 0) 1 else 0
                // This instance is passed as the continuation, so a suspended fetch later calls
                // back into invokeSuspend here.
                val fetched = fetcher.fetchJsonObject(list, this)
                // On suspension the marker goes up to the caller unchanged. Otherwise the fetch
                // finished at once, and its value is the result.
                if (fetched === suspended) {
                    return suspended
                }
                return fetched
            }
            1 -> {
                val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-22), -965152478, 396639059, -895795357, 1558814550, false).toInt() > 0) 1 else 0
                val args = arrayOfNulls<Any?>(argCount)
                val index = if (StringDecoder.decodeStringC(-1166355979, byteArrayOf(-28), 1560794090, false).toInt() > 1) 1 else 0
                args[index] = resumed
                ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                return resumed
            }
            else -> {
                val message = StringDecoder.decodeStringB(byteArrayOf(), 1702879016, 267028541, false)
                throw IllegalStateException(message)
            }
        }
    }
}
