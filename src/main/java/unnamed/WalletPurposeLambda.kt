// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

/**
 * Arity-4 suspend lambda typed on WalletPurpose, GovernmentMobileIdServerPurpose and a String; its
 * body does only the invokeCode and resumeCode steps and then returns Unit.
 */
class WalletPurposeLambda(completion: Continuation<Any?>?) : SuspendLambda(4, completion), Function4<WalletPurpose, GovernmentMobileIdServerPurpose, String, Continuation<Unit>, Any?> {
    @JvmField var label = 0
    /**
     * Starts a new instance bound to the continuation, runs it with a successful Unit result and
     * returns whatever invokeSuspend returns.
     */
    override operator fun invoke(walletPurpose: WalletPurpose, serverPurpose: GovernmentMobileIdServerPurpose, authCode: String, continuation: Continuation<Unit>): Any? =
        WalletPurposeLambda(continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(resultO: Result<Any?>): Any? {
        ConstantTable.invokeByCode(null, ConstantTable.invokeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringC(byteArrayOf(42), -736436015, -2092681569, false).toInt() > 1) 1 else 0
        ))
        // Only label 0 gets past this check.
        if (label != 0) throw IllegalStateException(StringDecoder.decodeStringJ(712797463, -1641797239, byteArrayOf(), 473131119, -432691204, false))
        ConstantTable.invokeByCode(null, ConstantTable.resumeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringD(byteArrayOf(87), 1416574812, -262733000, 1761771161, false).toInt() > 0) 1 else 0
        ).also {
            // Same length and index tests as the other lambdas; the store succeeds only with a
            // one-slot array and index 0.
            it[if (StringDecoder.decodeStringC(byteArrayOf(42), -736436015, -2092681569, false).toInt() > 1) 1 else 0] = resultO.value
        })
        // Unlike the Result-returning lambdas, no unitCode or resultCode wrapping happens; the
        // caller always receives plain Unit.
        return Unit
    }
}
