/*
 * Wraps ExistingWalletAligner.biometricPrimaryCheck as a one-argument suspend function reference
 * bound to a given receiver, usable wherever a Function1 over Continuation<Boolean> is expected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class BiometricAuthSdkFirstRef(obj: Any?) : FunctionReferenceImpl(1, obj, ExistingWalletAligner::class.java, StringDecoder.decodeString(byteArrayOf(), 208304290, 1213935481, -865353072, 1403053865, false), StringDecoder.decodeString(byteArrayOf(), -792598954, 649123962, -1265269647, -185416247, false), 0), Function1<Continuation<Boolean>, Any?>, SuspendFunction {
    override fun invoke(continuation: Continuation<Boolean>): Any? {
        // The cast throws if the bound object is not an ExistingWalletAligner.
        return ExistingWalletAligner.biometricPrimaryCheck(this.receiver as ExistingWalletAligner, continuation)
    }
}
