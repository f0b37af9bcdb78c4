/*
 * Wraps ExistingWalletAligner.biometricSecondaryCheck as a one-argument suspend function reference
 * bound to a given receiver, usable wherever a Function1 over Continuation<Boolean> is expected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class BiometricAuthSdkSecondRef(obj: Any?) : FunctionReferenceImpl(1, obj, ExistingWalletAligner::class.java, StringDecoder.decodeToken(-42988167, 842925485, byteArrayOf(), 524446535, 116804445, false), StringDecoder.decodeName(byteArrayOf(), -314404800, 286834367, false), 0), Function1<Continuation<Boolean>, Any?>, SuspendFunction {
    override fun invoke(continuation: Continuation<Boolean>): Any? {
        // The cast throws if the bound object is not an ExistingWalletAligner.
        var aligner = this.receiver as ExistingWalletAligner
        return ExistingWalletAligner.biometricSecondaryCheck(aligner, continuation)
    }
}
