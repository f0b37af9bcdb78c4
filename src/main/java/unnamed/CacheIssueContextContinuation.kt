/*
 * Resumes a suspended owner.cacheIssueContext call, wrapping a finished value in a Result and
 * passing the suspension marker through unchanged.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheIssueContextContinuation(private val owner: ExistingWalletAligner, continuation: Continuation<CacheIssueContextContinuation>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var user: Any? = null
    var walletApi: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // toInt() yields an Int, which can never exceed Int.MAX_VALUE, so this always ORs
        // Int.MIN_VALUE into label and sets only its sign bit.
        this.label = label or (if ((StringDecoder.decodeChars(1791519087, 1136919606, byteArrayOf(), false)).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val rv = owner.cacheIssueContext(null, null, this)
        // Identity check against the suspension marker: a returned marker means cacheIssueContext
        // suspended again, and anything else is a finished value to box.
        return if (rv !== ConstantTable.call(null, ConstantTable.coroutineSuspended, arrayOfNulls<Any?>(if ((StringDecoder.decodeText(1657616689, -1023845645, -722486133, byteArrayOf(-119), -890717152, false).toInt() > 1)) 1 else 0))) {
            ConstantTable.call(null, ConstantTable.boxResult, (arrayOfNulls<Any?>(if ((StringDecoder.decodeData(6194872, byteArrayOf(13), -1884470657, -1144481767, false).toInt() > 0)) 1 else 0)).also { it[if (StringDecoder.decodeText(1657616689, -1023845645, -722486133, byteArrayOf(-119), -890717152, false).toInt() > 1) 1 else 0] = rv }) as Result<*>
        } else rv
    }
}
