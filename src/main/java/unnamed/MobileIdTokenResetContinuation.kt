/*
 * Clears a stale VC issue flow from the session configuration and logs the given reason, but only
 * when both the wallet purpose and the government server purpose are ISSUE_VC. No step here
 * suspends, so only label 0 is handled and Unit is returned directly from the first pass. invoke
 * puts the three arguments on a new instance before running it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

class MobileIdTokenResetContinuation(
    @JvmField val appSessionManager: AppSessionManager,
    completion: Continuation<kotlin.Any?>?,
) : SuspendLambda(
    4,
    completion,
), Function4<WalletPurpose, GovernmentMobileIdServerPurpose, String, Continuation<in Unit>, kotlin.Any?> {
    /**
     * Only 0 is handled. Nothing in this lambda changes label, so every run takes branch 0.
     */
    @JvmField var label = 0
    /**
     * This field, serverPurpose and reason hold the arguments of invoke. They are set on the new
     * instance and cast back at the start of branch 0.
     */
    @JvmField var purpose: kotlin.Any? = null
    @JvmField var serverPurpose: kotlin.Any? = null
    @JvmField var reason: kotlin.Any? = null

    override fun invoke(
        purpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose,
        reason: String,
        continuation: Continuation<in Unit>,
    ): kotlin.Any? {
        // Each call builds a new instance around the caller's continuation, so the arguments are
        // stored on that instance and the receiver's fields are not touched.
        val lambda = MobileIdTokenResetContinuation(appSessionManager, continuation as Continuation<kotlin.Any?>)
        lambda.purpose = purpose
        lambda.serverPurpose = serverPurpose
        lambda.reason = reason
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        // 상태 기계가 재개될 때 받는 원시 값
        val resumed = result.value
        val suspendArgCount = if (StringDecoder.decodeStringH(byteArrayOf(-26), -1140233590, 1179326661, -1842301002, 758713968, false).toInt() > 1) 1 else 0
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(suspendArgCount))
        when (label) {
            0 -> {
                val argCount = if (StringDecoder.decodeStringF(-166753164, -833849982, 400382929, byteArrayOf(13), false).toInt() > 0) 1 else 0
                val args = arrayOfNulls<Any?>(argCount)
                val index = if (StringDecoder.decodeStringH(byteArrayOf(-26), -1140233590, 1179326661, -1842301002, 758713968, false).toInt() > 1) 1 else 0
                args[index] = resumed
                ConstantTable.invokeByCode(null, ConstantTable.logCode, args)
                val walletPurpose = purpose as WalletPurpose
                val governmentPurpose = serverPurpose as GovernmentMobileIdServerPurpose
                val reasonText = reason as String
                // Both purposes must be ISSUE_VC. For example, ISSUE_VC with any other server
                // purpose leaves the config unchanged and just returns Unit.
                if (walletPurpose == WalletPurpose.ISSUE_VC && governmentPurpose == GovernmentMobileIdServerPurpose.ISSUE_VC) {
                    // The config is reached through the static AppSessionManager.getConfig and is
                    // cleared before the log line is written.
                    AppSessionManager.getConfig(appSessionManager).clearVcIssueFlow()
                    val message = StringBuilder()
                        .append("[TOKEN SET] cleared stale VC issue flow. reason=")
                        .append(reasonText)
                        .toString()
                    // The log line is the fixed prefix followed by the reason text. For example, a
                    // reason of "expired" ends the line with reason=expired.
                    TokenLogger.Companion.log(message)
                }
                return Unit
            }
            else -> {
                // Any label other than 0 throws IllegalStateException with a decoded message.
                val message = StringDecoder.decodeStringC(-165784819, byteArrayOf(), -1304615841, false)
                throw IllegalStateException(message)
            }
        }
    }
}
