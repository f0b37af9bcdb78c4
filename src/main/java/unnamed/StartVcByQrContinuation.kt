/*
 * Resumes MobileIdIssuer.startVcByQr by storing the outcome in result, setting the sign bit of
 * label and calling the static startVcByQr with the issuer, five nulls and this continuation,
 * returning its result, suspension marker included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StartVcByQrContinuation(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Whichever operand the decoded value selects, -2147483647 or Int.MIN_VALUE, the sign bit
        // of label ends up set.
        this.label = this.label or if (StringDecoder.decodeIntBytesIntInt(
                1901627384,
                byteArrayOf(),
                1180009189,
                1574912137,
                false
            ).toInt() > -2147483647) -2147483647 else Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return MobileIdIssuer.startVcByQr(mobileIdIssuer, null, null, null, null, null, this)
    }
}
