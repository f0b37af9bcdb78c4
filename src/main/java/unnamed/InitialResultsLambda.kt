/*
 * Runs a two-argument suspend lambda that starts one eligibility check per (credential id,
 * credential type) pair on the given coroutine scope, waits for all of them and returns the
 * collected VcEligibilityCheckResult values. invoke builds a fresh copy through create, which
 * carries pairs, owner and authContext and stores the scope, then runs invokeSuspend on that copy.
 * invokeSuspend is a two-state machine. In state 0 it launches every check with async, gathers the
 * Deferred values and hands them, with itself as continuation, to the await-all call. State 1
 * takes the value delivered when that call resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class InitialResultsLambda(
    @JvmField val pairs: List<Pair<String, VerifiableCredentialType>>,
    @JvmField val owner: VcIssuanceEligibilityChecker,
    @JvmField val authContext: VcIssuanceEligibilityChecker.EligibilityAuthContext,
    completion: Continuation<InitialResultsLambda>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<List<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>>, Any?> {
    /**
     * State index of the machine: 0 before any check starts, set to 1 just before the await-all
     * call so a resumption takes the second branch; any other value ends in IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Holds the CoroutineScope given as the first invoke argument; create sets it, and state 0
     * reads it as the scope every async check is started on.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Never runs this instance directly: each call makes a new one through create, so label and
     * scope start clean for every invocation.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<List<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>>,
    ): Any? {
        return (create(p1, p2) as InitialResultsLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The copy shares pairs, owner and authContext with this instance but has its own label,
     * starting at 0, and its own scope, taken from value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c =
            InitialResultsLambda(
                pairs,
                owner,
                authContext,
                completion as Continuation<InitialResultsLambda>,
            ).also { it.scope = value }
        return c
    }

    /**
     * Returns either the coroutine-suspended marker, when the await-all call has not finished, or
     * the final result list.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Fetched first so the await-all return can be compared with it by identity; the argument
        // array length comes from a decoded number compared with 1.
        val suspended =
            ConstantTable.invokeByCode(
                null,
                ConstantTable.GET_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false),
                        ) > 1
                    ) 1 else 0,
                ),
            )
        // Either the success value or the failure wrapper of the incoming result; both branches
        // pass it to THROW_ON_FAILURE before using it.
        val outcome: Any? = result.value
        when (label) {
            0 -> {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBeforeLastKey(-1324026678, 944815157, -344537771, byteArrayOf(-94), -820294526, false),
                        ) > 0
                    ) 1 else 0,
                )
                args[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false),
                        ) > 1
                    ) 1 else 0,
                ] = outcome
                // A failed incoming result is rethrown here, so no check is launched for a start
                // that already failed.
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)

                val scopeVal = this.scope as CoroutineScope
                val iterable = pairs as Iterable<*>
                Integer.parseInt(StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false))
                val sizeArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeyPairs(490981753, 1846357668, byteArrayOf(), 483372018, 1782054160, false),
                        ) > 3
                    ) 3 else 2,
                )
                sizeArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false),
                        ) > 1
                    ) 1 else 0,
                ] = iterable
                sizeArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBeforeLastKey(-1324026678, 944815157, -344537771, byteArrayOf(-94), -820294526, false),
                        ) > 0
                    ) 1 else 0,
                ] = 10
                // The call receives the iterable and the default 10, and its Int return is only
                // the ArrayList's initial capacity, so it affects allocation, not which Deferred
                // values are collected.
                val capacity = ConstantTable.invokeByCode(null, ConstantTable.COLLECTION_SIZE_OR_DEFAULT, sizeArgs) as Int
                // Filled in the same order as pairs, so the first Deferred belongs to the first
                // pair.
                val deferred: MutableCollection<Any?> = ArrayList(capacity)
                Integer.parseInt(StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false))
                val iterator =
                    ConstantTable.invokeByCode(
                        iterable,
                        ConstantTable.ITERATOR,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as Iterator<*>
                // Starts one asynchronous eligibility check per credential entry.
                while (ConstantTable.invokeByCode(
                        iterator,
                        ConstantTable.HAS_NEXT,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeBytesBetweenKeys(-414343346, byteArrayOf(-14), 125244246, false),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as Boolean
                ) {
                    // A pair whose first element is not a String, or whose second is not a
                    // VerifiableCredentialType, fails these casts with ClassCastException and
                    // stops the loop.
                    val pair = ConstantTable.invokeByCode(iterator, ConstantTable.NEXT, arrayOfNulls<Any>(0)) as Pair<*, *>
                    val key = InvocationTable.invokeByCode(pair, InvocationTable.PAIR_FIRST, arrayOfNulls<Any>(0)) as String
                    val v = InvocationTable.invokeByCode(pair, InvocationTable.PAIR_SECOND, arrayOfNulls<Any>(0)) as VerifiableCredentialType
                    // Built with a null completion, so it acts only as a template; it is handed to
                    // the async start together with the stored scope.
                    val check: Function2<*, *, *> = VcEligibilityCheckLambda(key, owner, authContext, v, null)
                    val asyncArgs = arrayOf<Any?>(scopeVal, null, null, check, 3, null)
                    val started = InvocationTable.invokeByCode(null, InvocationTable.ASYNC_DEFAULT, asyncArgs) as Deferred<*>
                    // With an empty pairs list the loop body never runs and an empty collection
                    // still goes to the await-all call.
                    ConstantTable.invokeByCode(deferred, ConstantTable.ADD, arrayOf<Any?>(started)) as Boolean
                }
                // Must be set before the call: if the call suspends, the later resumption
                // re-enters invokeSuspend and must take branch 1.
                label = 1
                val awaited =
                    CoroutineCallTable.invokeByCode(
                        null,
                        CoroutineCallTable.AWAIT_ALL,
                        arrayOf<Any?>(
                            deferred,
                            this,
                        ),
                    )
                // A suspension returns the marker to the caller, and the list arrives later
                // through invokeSuspend with label 1; otherwise the value is returned at once.
                if (awaited === suspended) return suspended
                return awaited
            }
            1 -> {
                // A failure delivered on resumption is rethrown; otherwise the delivered value is
                // returned unchanged as the lambda's result.
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOf<Any?>(outcome))
                return outcome
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeBytesBetweenKeyPairs(
                    -1645662667,
                    -226492948,
                    byteArrayOf(),
                    -840726682,
                    1651445843,
                    false,
                ),
            )
        }
    }
}
