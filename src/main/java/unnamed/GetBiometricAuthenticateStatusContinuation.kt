/*
 * Drives walletManager.getBiometricAuthenticateStatus, giving null as its first argument and this
 * object as the continuation. invokeSuspend saves the resumption value, flags label, and calls the
 * wallet method. Its return is handed back untouched when it is the suspendedCode marker and
 * otherwise stored in a one-slot array and converted through resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetBiometricAuthenticateStatusContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<GetBiometricAuthenticateStatusContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Int.MIN_VALUE and -2147483647 both carry the sign bit, so label always gains it;
        // -2147483647 additionally sets bit 0.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringH(-378097621, 1841758246, byteArrayOf(), -1302894323, 982513100, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val bioAuthStatus = walletManager.getBiometricAuthenticateStatus(null, this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-1), 244707099, 2066822537, -1403101910, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (bioAuthStatus === suspendResult) {
            return bioAuthStatus
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(87), -1841709663, -521721471, -2109611583, false)) > 0) 1 else 0)
        // Index 0 when the parsed number is at most 1, the case in which the suspendedCode array
        // was empty; the store needs args to be longer than this index.
        args[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-1), 244707099, 2066822537, -1403101910, false)) <= 1) 0 else 1] = bioAuthStatus
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
