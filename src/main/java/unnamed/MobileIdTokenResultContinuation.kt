/*
 * Fetches a mobile ID token for a given string through the wallet API of the session store and
 * turns the reply into a Result<String>. invoke uses create to store the string in a new instance,
 * then runs invokeSuspend. Branch 0 calls fetchMobileIdToken with this instance as the
 * continuation. Branch 1 handles the resume by first unboxing the resumed Result with the unbox
 * code. Both paths then apply the same mapping: the success check decides whether the walletId of
 * the WalletInformationData2 reply, or the reply itself, goes to the success code. The wrap code's
 * output is what gets returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class MobileIdTokenResultContinuation(
    @JvmField val appSessionManager: AppSessionManager,
    completion: Continuation<kotlin.Any?>?,
) : SuspendLambda(
    2,
    completion,
), Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    /**
     * Set to 0 on first entry and to 1 when resuming after fetchMobileIdToken suspended. Any other
     * value throws.
     */
    @JvmField var label = 0
    /**
     * Holds the string given to invoke, set by create and cast back to String in branch 0.
     */
    @JvmField var input: kotlin.Any? = null

    fun invoke(value: String, continuation: Continuation<in Result<String>>): kotlin.Any? =
        (create(value, continuation) as MobileIdTokenResultContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: kotlin.Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = MobileIdTokenResultContinuation(appSessionManager, completion as Continuation<kotlin.Any?>)
        continuation.input = value
        return continuation
    }

    /**
     * This is the generic entry point. A first argument that is not a String fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? =
        invoke(p1 as String, p2 as Continuation<in Result<String>>)

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        // 상태 기계가 재개될 때 받는 원시 값
        val resumed = result.value
        val suspendArgCount = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(suspendArgCount))
        when (label) {
            0 -> {
                run {
                    val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-95), 1014566156, 901999772, -1660228154, -1744728361, false).toInt() > 0) 1 else 0
                    val args = arrayOfNulls<Any?>(argCount)
                    val index = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
                    args[index] = resumed
                    ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                }
                val token = this.input as String
                // The wallet API comes from the store returned by the static
                // AppSessionManager.getStore.
                val store = AppSessionManager.getStore(appSessionManager)
                val walletApi = store.walletApi
                // label is set before the call so that a suspended fetch resumes in branch 1 and
                // is not issued a second time.
                this.label = if (StringDecoder.decodeStringH(byteArrayOf(-95), 1014566156, 901999772, -1660228154, -1744728361, false).toInt() > 0) 1 else 0
                val fetched = walletApi.fetchMobileIdToken(token, this)
                // If the fetch returns the marker, it has suspended; the marker goes up unchanged
                // and the mapping waits for branch 1.
                if (fetched === suspended) {
                    return suspended
                }
                val checkArgCount = if (StringDecoder.decodeStringH(byteArrayOf(-95), 1014566156, 901999772, -1660228154, -1744728361, false).toInt() > 0) 1 else 0
                val checkArgs = arrayOfNulls<Any?>(checkArgCount)
                val checkIndex = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
                checkArgs[checkIndex] = fetched
                // The success check receives the raw reply. When the check returns true, the reply
                // must be a WalletInformationData2, or the cast below throws ClassCastException.
                val mapped = if (ConstantTable.invokeByCode(null, ConstantTable.successCheckCode, checkArgs) as Boolean) {
                    val successArgs = arrayOfNulls<Any?>(1)
                    val information = fetched as WalletInformationData2
                    StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt()
                    // Only walletId is passed on, so a successful reply is reduced to that single
                    // value before it is wrapped.
                    successArgs[0] = information.walletId
                    ConstantTable.invokeByCode(null, ConstantTable.successCode, successArgs)
                } else {
                    // Otherwise the reply itself, of whatever type, is the only argument given to
                    // the success code.
                    ConstantTable.invokeByCode(null, ConstantTable.successCode, arrayOf(fetched))
                }
                // Both outcomes go through the wrap code, so this branch returns the wrap code's
                // output cast to Result<String>?.
                val wrapped = ConstantTable.invokeByCode(null, ConstantTable.wrapResultCode, arrayOf(mapped))
                return wrapped as Result<String>?
            }
            1 -> {
                val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-95), 1014566156, 901999772, -1660228154, -1744728361, false).toInt() > 0) 1 else 0
                val args = arrayOfNulls<Any?>(argCount)
                val index = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
                args[index] = resumed
                ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                val unboxArgCount = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
                // On resume, the value is passed as the receiver of the unbox code. The result
                // then goes through the same mapping as in branch 0, so any change to the mapping
                // has to be made in both branches.
                val fetched = ConstantTable.invokeByCode(resumed as Result<*>?, ConstantTable.unboxResultCode, arrayOfNulls<Any?>(unboxArgCount))
                val checkArgCount = if (StringDecoder.decodeStringH(byteArrayOf(-95), 1014566156, 901999772, -1660228154, -1744728361, false).toInt() > 0) 1 else 0
                val checkArgs = arrayOfNulls<Any?>(checkArgCount)
                val checkIndex = if (StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt() > 1) 1 else 0
                checkArgs[checkIndex] = fetched
                // The success check again decides between the walletId and the raw reply, as in
                // branch 0.
                val mapped = if (ConstantTable.invokeByCode(null, ConstantTable.successCheckCode, checkArgs) as Boolean) {
                    val successArgs = arrayOfNulls<Any?>(1)
                    val information = fetched as WalletInformationData2
                    StringDecoder.decodeStringH(byteArrayOf(125), 422560535, -62911351, 1554517151, 1520345187, false).toInt()
                    successArgs[0] = information.walletId
                    ConstantTable.invokeByCode(null, ConstantTable.successCode, successArgs)
                } else {
                    ConstantTable.invokeByCode(null, ConstantTable.successCode, arrayOf(fetched))
                }
                val wrapped = ConstantTable.invokeByCode(null, ConstantTable.wrapResultCode, arrayOf(mapped))
                return wrapped as Result<String>?
            }
            else -> {
                // Any label other than 0 or 1 throws IllegalStateException with a decoded message.
                val message = StringDecoder.decodeStringF(-2087107549, -1854966855, 1118712075, byteArrayOf(), false)
                throw IllegalStateException(message)
            }
        }
    }
}
