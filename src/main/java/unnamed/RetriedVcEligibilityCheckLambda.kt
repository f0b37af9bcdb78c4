/*
 * Runs one eligibility check for a single credential id and type and wraps the outcome, together
 * with the id, in a VcEligibilityCheckResult. In state 0 it fetches the check function from owner
 * and reads the auth token handle and transaction id from authContext. It then saves the id and
 * calls the check with itself as continuation. If the check suspends, state 1 takes the delivered
 * value when the lambda is resumed. Both paths then unbox a kotlin Result and build the returned
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RetriedVcEligibilityCheckLambda(
    @JvmField val credentialIdArg: String,
    @JvmField val owner: VcIssuanceEligibilityChecker,
    @JvmField val authContext: VcIssuanceEligibilityChecker.EligibilityAuthContext,
    @JvmField val type: VerifiableCredentialType,
    completion: Continuation<RetriedVcEligibilityCheckLambda>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>, Any?> {
    /**
     * 0 before the check call, 1 after it has been issued; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Copy of credentialIdArg saved before the check call, because locals are lost when
     * invokeSuspend returns the suspended marker and state 1 must rebuild idValue from this field.
     */
    @JvmField
    var credentialId: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<VcIssuanceEligibilityChecker.VcEligibilityCheckResult>): Any? {
        return (create(p1, p2) as RetriedVcEligibilityCheckLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope passed as value is not stored; this lambda never uses its scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RetriedVcEligibilityCheckLambda(credentialIdArg, owner, authContext, type, completion as Continuation<RetriedVcEligibilityCheckLambda>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended =
            ConstantTable.invokeByCode(
                null,
                ConstantTable.GET_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeLeadingBytes(byteArrayOf(), -287701022, -1347100144, false),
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
                            StringDecoder.decodeBytesBeforeLastKey(594372881, 604971242, -355587308, byteArrayOf(7), 647956992, false),
                        ) > 0
                    ) 1 else 0,
                )
                args[
                    if (Integer.parseInt(
                            StringDecoder.decodeLeadingBytes(byteArrayOf(), -287701022, -1347100144, false),
                        ) > 1
                    ) 1 else 0,
                ] = outcome
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                idValue = credentialIdArg
                val check = VcIssuanceEligibilityChecker.accessEligibilityCheck(owner)
                // Token handle and transaction id are read when state 0 runs, not when the lambda
                // is constructed.
                val authHandle = authContext.authState().token().authTokenHandle
                val tx = authContext.transactionIdValue()
                val credentialType = type
                this.credentialId = idValue
                // Set before the call so that a suspension inside the check resumes into branch 1.
                label = if (Integer.parseInt(
                        StringDecoder.decodeBytesBeforeLastKey(594372881, 604971242, -355587308, byteArrayOf(7), 647956992, false),
                    ) > 0
                ) 1 else 0
                // Calls the eligibility check with (auth token handle, transaction id, credential type, continuation).
                val callArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesAfterFirstKey(-1297962696, byteArrayOf(63), -1408099402, -1782856171, false),
                        ) <= 5
                    ) 4 else 5,
                )
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeLeadingBytes(byteArrayOf(), -287701022, -1347100144, false),
                        ) > 1
                    ) 1 else 0,
                ] = authHandle
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBeforeLastKey(594372881, 604971242, -355587308, byteArrayOf(7), 647956992, false),
                        ) > 0
                    ) 1 else 0,
                ] = tx
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(-103), -290701520, -1124129957, 1107286412, 974717579, false),
                        ) > 3
                    ) 3 else 2,
                ] = credentialType
                callArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeys(-541735178, byteArrayOf(111), -37909945, false),
                        ) <= 4
                    ) 3 else 4,
                ] = this
                // Either the suspended marker or the check's immediate return value; only the
                // marker leaves invokeSuspend early.
                checkResult = InvocationTable.invokeByCode(check, InvocationTable.FUNCTION4_INVOKE, callArgs)
                if (checkResult === suspended) return suspended
            }
            1 -> {
                idValue = this.credentialId as String
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesBeforeLastKey(594372881, 604971242, -355587308, byteArrayOf(7), 647956992, false),
                        ) <= 0
                    ) 0 else 1,
                )
                // Unlike state 0, the slot is fixed at index 0; the array length comes from the
                // same decoded comparison used when the label was set.
                args[0] = outcome
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                // The value delivered on resumption is handled the same way as an immediate return
                // from state 0.
                checkResult = outcome
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeLeadingBytes(
                    byteArrayOf(),
                    -872217079,
                    -1971772739,
                    false,
                ),
            )
        }
        // A check that yields anything other than a Result fails this cast with
        // ClassCastException; the value UNBOX_RESULT extracts becomes the second constructor
        // argument.
        val value = ConstantTable.invokeByCode(checkResult as Result<*>, ConstantTable.UNBOX_RESULT, arrayOfNulls<Any>(0))
        return VcIssuanceEligibilityChecker.VcEligibilityCheckResult(idValue, value)
    }
}
