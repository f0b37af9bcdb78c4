/*
 * Runs one eligibility check for one credential and pairs the outcome with its id in a
 * VcEligibilityCheckResult. InitialResultsLambda creates one instance per (id, type) pair and
 * starts each with async. State 0 reads the auth token handle and transaction id from authContext
 * and calls owner's check function with itself as continuation. If that call suspends, state 1
 * receives the delivered value. Either way the value is unboxed from a kotlin Result before the
 * result object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class VcEligibilityCheckLambda(
    @JvmField val credentialIdArg: String,
    @JvmField val owner: VcIssuanceEligibilityChecker,
    @JvmField val authContext: VcIssuanceEligibilityChecker.EligibilityAuthContext,
    @JvmField val type: VerifiableCredentialType,
    completion: Continuation<VcEligibilityCheckLambda>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>, Any?> {
    /**
     * Only 0 and 1 are valid: 0 on the first run, 1 once the check call has been issued; anything
     * else throws.
     */
    @JvmField
    var label = 0

    /**
     * Keeps the credential id across a suspension, since idValue is a local that must be rebuilt
     * in state 1 from this field.
     */
    @JvmField
    var credentialId: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>): Any? {
        // Each invocation runs a fresh copy from create, so several async starts from the same
        // template do not share label or credentialId.
        return (create(p1, p2) as VcEligibilityCheckLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument is dropped, because nothing in this lambda reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VcEligibilityCheckLambda(credentialIdArg, owner, authContext, type, completion as Continuation<VcEligibilityCheckLambda>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended =
            ConstantTable.invokeByCode(
                null,
                ConstantTable.GET_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeTrailingBytes(210811541, 764377158, -1898756700, byteArrayOf(-123), false),
                        ) > 1
                    ) 1 else 0,
                ),
            )
        val outcome: Any? = result.value
        val idValue: String
        val checkResult: Any?
        when (label) {
            0 -> {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesAfterTwoKeys(359892201, 1225222183, byteArrayOf(-50), 795238272, false),
                        ) > 0
                    ) 1 else 0,
                )
                args[
                    if (Integer.parseInt(
                            StringDecoder.decodeTrailingBytes(210811541, 764377158, -1898756700, byteArrayOf(-123), false),
                        ) > 1
                    ) 1 else 0,
                ] = outcome
                // A failed start result is rethrown before the check function is fetched or any
                // auth data is read.
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                idValue = credentialIdArg
                val check = VcIssuanceEligibilityChecker.accessEligibilityCheck(owner)
                // Read when the lambda first runs, so the token handle used is the one authContext
                // holds at that moment.
                val authHandle = authContext.authState().token().authTokenHandle
                val tx = authContext.transactionIdValue()
                val credentialType = type
                this.credentialId = idValue
                // Must come before the call: if the check suspends, the resumption has to enter
                // branch 1 rather than repeat the call.
                label = if (Integer.parseInt(
                        StringDecoder.decodeBytesAfterTwoKeys(359892201, 1225222183, byteArrayOf(-50), 795238272, false),
                    ) > 0
                ) 1 else 0
                // Calls the eligibility check with (auth token handle, transaction id, credential type, continuation).
                val callArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeTrailingBytes(-1067015979, 291912232, 1342600024, byteArrayOf(-60), false),
                        ) > 3
                    ) 4 else 3,
                )
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeTrailingBytes(210811541, 764377158, -1898756700, byteArrayOf(-123), false),
                        ) > 1
                    ) 1 else 0,
                ] = authHandle
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesAfterTwoKeys(359892201, 1225222183, byteArrayOf(-50), 795238272, false),
                        ) > 0
                    ) 1 else 0,
                ] = tx
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeTrailingBytes(1010924012, -1350503245, 560194517, byteArrayOf(-109), false),
                        ) > 1
                    ) 2 else 1,
                ] = credentialType
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesAfterTwoKeys(-772496650, -1245298451, byteArrayOf(92), -190827888, false),
                        ) <= 2
                    ) 2 else 3,
                ] = this
                // Returns the suspended marker when the check has not finished, otherwise its
                // result right away.
                checkResult = InvocationTable.invokeByCode(check, InvocationTable.FUNCTION4_INVOKE, callArgs)
                if (checkResult === suspended) return suspended
            }
            1 -> {
                idValue = this.credentialId as String
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesAfterTwoKeys(359892201, 1225222183, byteArrayOf(-50), 795238272, false),
                        ) <= 0
                    ) 0 else 1,
                )
                args[0] = outcome
                // A failure delivered on resumption surfaces as an exception thrown from here, so
                // no VcEligibilityCheckResult is built for it.
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                checkResult = outcome
            }
            else -> {
                throw IllegalStateException(
                    StringDecoder.decodeTrailingBytesFourKeys(
                        -1570525966,
                        1557958511,
                        227367089,
                        -1203921499,
                        byteArrayOf(),
                        false,
                    ),
                )
            }
        }
        // A check that yields anything other than a Result fails this cast with
        // ClassCastException; the extracted value is paired with idValue below.
        val value = ConstantTable.invokeByCode(checkResult as Result<*>, ConstantTable.UNBOX_RESULT, arrayOfNulls<Any>(0))
        return VcIssuanceEligibilityChecker.VcEligibilityCheckResult(idValue, value)
    }
}
