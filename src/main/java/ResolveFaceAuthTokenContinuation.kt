/*
 * Resumes a suspended resolveFaceAuthToken call: it stores the resumed value, marks label and
 * re-enters the handler with itself as the continuation.
 */
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResolveFaceAuthTokenContinuation(
    private val handler: MobileIdScanHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Holds the callee's suspension state between resumptions.
     */
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit so the callee knows it is being resumed
        this.label = this.label or (
            if (StringDecoder.decode(-1180953418, byteArrayOf(), -950751823, -2134548133, -1322398269, false)
                    .toInt() <= Int.MAX_VALUE)
                Int.MIN_VALUE
                else Int.MAX_VALUE
            )
        // Passing this as the last argument lets the callee read label and result from this
        // object. Its return value goes back to the coroutine machinery.
        return handler.resolveFaceAuthToken(
            null,
            null,
            StringDecoder.decode(138963376, byteArrayOf(), 632433760, 379010639, -1921285455, false).toInt() > 1,
            null,
            this
        )
    }
}
