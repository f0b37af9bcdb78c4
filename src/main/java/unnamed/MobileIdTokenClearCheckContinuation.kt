/*
 * Asks AppSessionManager.checkSafeWalletSupported whether SafeWallet is supported and yields that
 * Boolean, as a suspending call that takes no arguments. invoke uses create to make a new instance
 * holding the caller's completion, then runs invokeSuspend on it. Label 0 starts the check. Label
 * 1 logs the value supplied on resume and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * mobileIdTokenManager 구성에 쓰이는 인자 없는 suspend lambda로, SafeWallet 지원 여부를 확인한다.
 */
class MobileIdTokenClearCheckContinuation(
    @JvmField val appSessionManager: AppSessionManager,
    completion: Continuation<kotlin.Any?>?,
) : SuspendLambda(
    1,
    completion,
), Function1<Continuation<in Boolean>, kotlin.Any?> {
    /**
     * Set to 0 on first entry and to 1 once the check has started, so a resume returns the resumed
     * value instead of checking again.
     */
    @JvmField var label = 0

    override fun invoke(continuation: Continuation<in Boolean>): kotlin.Any? =
        (create(continuation) as MobileIdTokenClearCheckContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Each call gets its own instance, so label state is never shared between concurrent checks.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        MobileIdTokenClearCheckContinuation(appSessionManager, completion as Continuation<kotlin.Any?>)

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        // 상태 기계가 재개될 때 받는 원시 값
        val resumed = result.value
        // The start code returns a marker, which is compared by identity with the check's return
        // value to detect suspension.
        val suspendArgCount = if (StringDecoder.decodeStringE(-785008154, -1915302495, byteArrayOf(-61), 1756260591, false).toInt() > 1) 1 else 0
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(suspendArgCount))
        when (this.label) {
            0 -> {
                run {
                    val argCount = if (StringDecoder.decodeStringG(byteArrayOf(87), 1918070916, -1483312814, -130221563, false).toInt() > 0) 1 else 0
                    val args = arrayOfNulls<Any?>(argCount)
                    val index = if (StringDecoder.decodeStringE(-785008154, -1915302495, byteArrayOf(-61), 1756260591, false).toInt() > 1) 1 else 0
                    args[index] = resumed
                    ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                }
                // label is set to 1 or 0 from a decoded comparison before the call. The value in
                // place when the call suspends decides which branch the resume enters.
                this.label = if (StringDecoder.decodeStringG(byteArrayOf(87), 1918070916, -1483312814, -130221563, false).toInt() > 0) 1 else 0
                // This instance is passed as the continuation, so a suspended check resumes in
                // invokeSuspend.
                val supported = AppSessionManager.checkSafeWalletSupported(appSessionManager, this)
                if (supported === suspended) {
                    return suspended
                }
                return supported
            }
            1 -> {
                val argCount = if (StringDecoder.decodeStringG(byteArrayOf(87), 1918070916, -1483312814, -130221563, false).toInt() > 0) 1 else 0
                val args = arrayOfNulls<Any?>(argCount)
                val index = if (StringDecoder.decodeStringE(-785008154, -1915302495, byteArrayOf(-61), 1756260591, false).toInt() > 1) 1 else 0
                args[index] = resumed
                ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                return resumed
            }
            else -> {
                // Any label other than 0 or 1 is not a valid state, so an IllegalStateException is
                // thrown with a decoded message.
                val message = StringDecoder.decodeStringC(-1540472755, byteArrayOf(), 121213275, false)
                throw IllegalStateException(message)
            }
        }
    }
}
