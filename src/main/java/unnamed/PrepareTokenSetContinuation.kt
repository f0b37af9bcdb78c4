/*
 * Resumes AuthTokenManager.requestWalletState and passes its outcome through ConstantTable. If the
 * manager returns the same object as the codeA lookup, that object is handed back unchanged.
 * Otherwise the value goes to the codeB lookup and is returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrepareTokenSetContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the last value this continuation was resumed with, for the manager to read when it is
     * re-entered.
     */
    var result: Any? = null
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    /**
     * The saved fields are neither read nor written by invokeSuspend; only result and label change
     * here.
     */
    var savedFlag = false

    // Sets the resume bit, re-enters the suspended call and wraps a finished value.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Any Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE. For example,
        // label 2 becomes 0x80000002, and its low bits are kept.
        label = label or (if (StringDecoder.decodeStringB(0x85DA351C.toInt(), byteArrayOf(), 0xDE55A5FE.toInt(), 0xCBEFA935.toInt(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val stateObj = manager.requestWalletState(null, null, null, this)
        val terminal = ConstantTable.invokeByCode(null, ConstantTable.codeA, arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(0xFB6E7F1C.toInt(), 0x93CC7DBA.toInt(), byteArrayOf(0x1B), 0xE9F96ED5.toInt(), 0xF10502B3.toInt(), false).toInt() > 1) 1 else 0))
        // The check compares by identity, so only that exact object is passed up unchanged.
        if (stateObj === terminal) return stateObj
        val arr = arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(0x35480D1D, 0x61E10E84, 0x35CCD888, byteArrayOf(0xE8.toByte()), false).toInt() > 0) 1 else 0)
        arr[if (StringDecoder.decodeStringC(0xFB6E7F1C.toInt(), 0x93CC7DBA.toInt(), byteArrayOf(0x1B), 0xE9F96ED5.toInt(), 0xF10502B3.toInt(), false).toInt() > 1) 1 else 0] = stateObj
        val rv = ConstantTable.invokeByCode(null, ConstantTable.codeB, arr)
        // The cast throws ClassCastException if the codeB call returns anything that is not a
        // Result.
        return rv as Result<*>
    }
}
