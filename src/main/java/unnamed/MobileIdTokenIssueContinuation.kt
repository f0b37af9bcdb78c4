/*
 * Opens the wallet for a given WalletPurpose through the session's wallet access manager and
 * returns the outcome as a Result<String>. invoke uses create to copy the purpose into a new
 * instance, then runs invokeSuspend. Branch 0 calls accessWallet with this instance as its
 * continuation. If accessWallet finishes without suspending, its value goes straight to the wrap
 * code. If it suspends, the resume enters branch 1, which first unboxes the resumed Result with
 * the unbox code and then wraps it the same way. Both paths return the wrap code's value cast to
 * Result<String>?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class MobileIdTokenIssueContinuation(
    @JvmField val appSessionManager: AppSessionManager,
    completion: Continuation<kotlin.Any?>?,
) : SuspendLambda(
    2,
    completion,
), Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    /**
     * Set to 0 before accessWallet is called and to 1 when resuming after it suspended. Any other
     * value throws.
     */
    @JvmField var label = 0
    /**
     * Holds the WalletPurpose given to invoke, stored untyped until branch 0 casts it back.
     */
    @JvmField var purpose: kotlin.Any? = null

    fun invoke(purpose: WalletPurpose, continuation: Continuation<in Result<String>>): kotlin.Any? =
        (create(purpose, continuation) as MobileIdTokenIssueContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: kotlin.Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = MobileIdTokenIssueContinuation(appSessionManager, completion as Continuation<kotlin.Any?>)
        continuation.purpose = value
        return continuation
    }

    /**
     * This is the generic entry point. A first argument that is not a WalletPurpose fails the cast
     * with ClassCastException.
     */
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? =
        invoke(p1 as WalletPurpose, p2 as Continuation<in Result<String>>)

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        // 상태 기계가 재개될 때 받는 원시 값
        val resumed = result.value
        val suspendArgCount = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(suspendArgCount))
        when (label) {
            0 -> {
                run {
                    val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-112), 173650928, -1778691706, 1659874467, 1941610720, false).toInt() > 0) 1 else 0
                    val args = arrayOfNulls<Any?>(argCount)
                    val index = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
                    args[index] = resumed
                    ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                }
                val walletPurpose = this.purpose as WalletPurpose
                val session = appSessionManager.session
                val accessManager = session.walletAccessManager
                // label is set before the call so that a suspension resumes into branch 1 rather
                // than calling accessWallet a second time.
                this.label = if (StringDecoder.decodeStringH(byteArrayOf(-112), 173650928, -1778691706, 1659874467, 1941610720, false).toInt() > 0) 1 else 0
                val accessed = accessManager.accessWallet(walletPurpose, this)
                // If accessWallet returns the marker, it has suspended; the marker is passed up
                // and the wrapping happens later in branch 1.
                if (accessed === suspended) {
                    return suspended
                }
                val wrapArgCount = if (StringDecoder.decodeStringH(byteArrayOf(-112), 173650928, -1778691706, 1659874467, 1941610720, false).toInt() > 0) 1 else 0
                val wrapArgs = arrayOfNulls<Any?>(wrapArgCount)
                val wrapIndex = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
                // The direct return value of accessWallet is the only argument given to the wrap
                // code.
                wrapArgs[wrapIndex] = accessed
                val wrapped = ConstantTable.invokeByCode(null, ConstantTable.wrapResultCode, wrapArgs)
                return wrapped as Result<String>?
            }
            1 -> {
                val argCount = if (StringDecoder.decodeStringH(byteArrayOf(-112), 173650928, -1778691706, 1659874467, 1941610720, false).toInt() > 0) 1 else 0
                val args = arrayOfNulls<Any?>(argCount)
                val index = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
                args[index] = resumed
                ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                val unboxArgCount = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
                // The resumed value is passed as the receiver of the unbox code, and its output is
                // then wrapped as in branch 0. Any change to the wrapping has to be made in both
                // branches.
                val accessed = ConstantTable.invokeByCode(resumed as Result<*>?, ConstantTable.unboxResultCode, arrayOfNulls<Any?>(unboxArgCount))
                val wrapArgCount = if (StringDecoder.decodeStringH(byteArrayOf(-112), 173650928, -1778691706, 1659874467, 1941610720, false).toInt() > 0) 1 else 0
                val wrapArgs = arrayOfNulls<Any?>(wrapArgCount)
                val wrapIndex = if (StringDecoder.decodeStringD(1521023645, -1194193984, byteArrayOf(-114), false).toInt() > 1) 1 else 0
                wrapArgs[wrapIndex] = accessed
                val wrapped = ConstantTable.invokeByCode(null, ConstantTable.wrapResultCode, wrapArgs)
                return wrapped as Result<String>?
            }
            else -> {
                // Any label other than 0 or 1 throws IllegalStateException with a decoded message.
                val message = StringDecoder.decodeStringC(-627222292, byteArrayOf(), -668446267, false)
                throw IllegalStateException(message)
            }
        }
    }

}
