/*
 * Wraps MobileIdIssuer.fetchVcDetail as a suspending lambda of two strings that yields a
 * ByteArray?. invoke builds a fresh instance for each call, stores both strings and starts it.
 * invokeSuspend is a two-state machine keyed on label. State 0 rethrows any failure, then calls
 * fetchVcDetail with this instance as continuation. State 1 runs after resumption; it rethrows a
 * failure or returns the delivered value. Failure checks and the suspension marker come from
 * functions looked up through ConstantTable codes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * SuspendLambda arity 3 matches the lambda shape: two String arguments plus the continuation.
 */
class VcDetailFetcher(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<VcDetailFetcher>?
) : SuspendLambda(3, completion as Continuation<Any?>?), (String, String, Continuation<ByteArray?>) -> Any? {

    /**
     * Hold the two strings between invoke and state 0 of invokeSuspend.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    /**
     * Selects the branch of invokeSuspend: 0 for the first run, 1 after resumption; any other
     * value throws.
     */
    var label: Int = 0

    /**
     * This instance is not reused: a new one is created for each call, so concurrent invocations
     * keep separate arguments and labels.
     */
    override fun invoke(first: String, second: String, continuation: Continuation<ByteArray?>): Any? {
        val fetcher = VcDetailFetcher(mobileIdIssuer, continuation as Continuation<VcDetailFetcher>)
        fetcher.firstArg = first
        fetcher.secondArg = second
        // Unit is only a start signal; state 0 passes it to the failure check, which finds no
        // failure in a successful Result.
        return fetcher.invokeSuspend(Result.success(Unit))
    }

    /**
     * The marker is fetched on every entry, before the label dispatch, so both states can compare
     * against it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Marker returned by a call that suspended
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.coroutineSuspendedCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytes(
                    964778670,
                    1150005050,
                    byteArrayOf(19),
                    false
                ).toInt() < 2) 0 else 1)
        )
        when (label) {
            0 -> {
                val code: Int = ConstantTable.throwOnFailureCode

                val throwArgs: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeBytesIntIntInt(
                        byteArrayOf(-97),
                        -581366359,
                        1995157709,
                        888680632,
                        false
                    ).toInt() <= 0
                ) 0 else 1)
                throwArgs[if (StringDecoder.decodeIntIntBytes(
                        964778670,
                        1150005050,
                        byteArrayOf(19),
                        false
                    ).toInt() < 2) 0 else 1] = result.value
                // Hands the incoming result to the function behind throwOnFailureCode before the
                // arguments are used, so a failed start surfaces as an exception here.
                ConstantTable.invokeByCode(
                    null,
                    code,
                    throwArgs
                )
                val first = firstArg as String
                val second = secondArg as String
                val issuer = mobileIdIssuer
                // Drops the reference to the first string before the possibly long-running call;
                // secondArg is left set.
                firstArg = null
                // The next label comes from a decoded comparison, 1 or 0, and must be stored
                // before fetchVcDetail runs so that resumption lands in the right branch.
                label = if (StringDecoder.decodeBytesIntIntInt(
                        byteArrayOf(-97),
                        -581366359,
                        1995157709,
                        888680632,
                        false
                    ).toInt() > 0) 1 else 0
                // Passing this instance as the continuation means a later resumption re-enters
                // invokeSuspend with fetchVcDetail's outcome.
                val detail = MobileIdIssuer.fetchVcDetail(issuer, first, second, this as Continuation<ByteArray?>)
                // Both branches return the same object: either the suspension marker or the
                // fetched detail, unchanged.
                return if (detail === suspended) suspended else detail
            }
            // Reached on resumption after fetchVcDetail suspended; result carries its outcome.
            1 -> {
                val code: Int = ConstantTable.throwOnFailureCode

                val throwArgs: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeBytesIntIntInt(
                        byteArrayOf(-97),
                        -581366359,
                        1995157709,
                        888680632,
                        false
                    ).toInt() <= 0
                ) 0 else 1)
                throwArgs[if (StringDecoder.decodeIntIntBytes(
                        964778670,
                        1150005050,
                        byteArrayOf(19),
                        false
                    ).toInt() < 2) 0 else 1] = result.value
                ConstantTable.invokeByCode(
                    null,
                    code,
                    throwArgs
                )
                // With no failure, the delivered value is the lambda's final result.
                return result.value
            }
            else -> {
                // Any label other than 0 or 1 is rejected with an IllegalStateException whose
                // message comes from StringDecoder.
                throw IllegalStateException(
                    StringDecoder.decodeIntIntIntBytesInt(
                        -110319714,
                        156300930,
                        2019053261,
                        byteArrayOf(),
                        -1375153249,
                        false
                    )
                )
            }
        }
    }
}
