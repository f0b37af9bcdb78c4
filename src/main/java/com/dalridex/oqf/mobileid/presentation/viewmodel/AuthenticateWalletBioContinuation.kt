/*
 * Runs the biometric-authentication step of VpClaimListViewModel as a hand-built coroutine state
 * machine. invoke unwraps the incoming Result and create makes a fresh instance that carries it in
 * value, then invokeSuspend drives the steps. On a fresh start it checks the outer result and
 * unboxes value. When that gives a BioAuthenticateHelp, it saves its progress in value, state and
 * label and then emits on the view model's _vpClaimEvent flow. If emit suspends, a later
 * invokeSuspend call reads the saved fields back instead of recomputing them. Both paths end by
 * boxing a Boolean through ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalridex.oqf.mobileid.presentation.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import unnamed.BioAuthenticateResult
import unnamed.ConstantTable
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.VpClaimListEvent

// Suspend lambda behind authenticateWalletBio: emits a help event and resolves to false
// when the biometric result asks for help, otherwise resolves to true.
class AuthenticateWalletBioContinuation(
    @JvmField val viewModel: VpClaimListViewModel,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point read by invokeSuspend: 0 means a fresh start and 1 means resumed after the
     * emit. Any other value makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the input given to create on a fresh start. Before a possible suspension it is
     * overwritten with the unboxed authentication result, so the resumed step can reuse it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Keeps the BioAuthenticateResult across the suspension. It is read back only on the resumed
     * path.
     */
    @JvmField
    var state: Any? = null

    /**
     * Builds a new instance bound to completion, with result wrapped as a Result, and runs its
     * first step at once. The receiver's own label, value and state are never advanced.
     */
    fun invokeWithResult(result: Any?, completion: Continuation<Boolean>): Any? {
        return (create(Result<Any?>(result), completion) as AuthenticateWalletBioContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Each call yields a separate continuation, so separate invocations do not share label, value
     * or state.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = AuthenticateWalletBioContinuation(viewModel, completion)
        copy.value = value
        return copy as Continuation<Unit>
    }

    /**
     * Function2 entry point that unwraps the Result passed as the first argument through
     * ConstantTable before handing it on. completion must be a Continuation<Boolean>, or the cast
     * throws.
     */
    override fun invoke(result: Any?, completion: Any?): Any? {
        val unboxed = ConstantTable.dispatch(
            result as Result<*>, ConstantTable.UNBOX_RESULT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) <= 1) 0 else 1)
        )
        return invokeWithResult(unboxed, completion as Continuation<Boolean>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sentinel that emit returns when the flow suspends; the emit call below compares against
        // it by identity.
        val suspended = ConstantTable.dispatch(
            null, ConstantTable.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) > 1) 1 else 0)
        )
        val bioResult: BioAuthenticateResult?
        val authResult: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(StringDecoder.decode(-1852822914, byteArrayOf(), -191076986, 1298666810, -1285197112, false))
            }
            // Resumed after emitting the help event
            bioResult = state as BioAuthenticateResult?
            authResult = value
            // The resume value goes through the same THROW_ON_FAILURE dispatch as on a fresh start
            // before the restored fields are used.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(488195087, 1526042816, byteArrayOf(1), -320200937, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) > 1) 1 else 0] = result.value
            ConstantTable.dispatch(null, ConstantTable.THROW_ON_FAILURE, args)
        } else {
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(488195087, 1526042816, byteArrayOf(1), -320200937, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) > 1) 1 else 0] = result.value
            ConstantTable.dispatch(null, ConstantTable.THROW_ON_FAILURE, args)
            // value holds the Result made by create. Unboxing it gives the raw authentication
            // outcome, which can still be a failure.
            authResult = ConstantTable.dispatch(
                value as Result<*>, ConstantTable.UNBOX_RESULT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) > 1) 1 else 0)
            )
            val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(488195087, 1526042816, byteArrayOf(1), -320200937, false)) > 0) 1 else 0)
            failureArgs[if (Integer.parseInt(StringDecoder.decode(362570683, 2127097571, 161778659, byteArrayOf(18), false)) > 1) 1 else 0] = authResult
            // A failed outcome maps to null, so only a successful BioAuthenticateHelp reaches the
            // emit branch.
            bioResult = (if (ConstantTable.dispatch(null, ConstantTable.IS_FAILURE, failureArgs) as Boolean) null else authResult) as BioAuthenticateResult?
            if (bioResult is BioAuthenticateResult.BioAuthenticateHelp) {
                val eventFlow: SharedFlowRelay = viewModel._vpClaimEvent
                val event = VpClaimListEvent.BioAuthenticateHelp.INSTANCE
                // The fields are saved before emit because a suspending emit returns before the
                // code below runs. On resume, they are the only copy of this data.
                value = authResult
                state = bioResult
                label = if (Integer.parseInt(StringDecoder.decode(488195087, 1526042816, byteArrayOf(1), -320200937, false)) > 0) 1 else 0
                // If emit finishes without suspending, execution falls through to the Boolean
                // result in the same call, with label already changed.
                if (eventFlow.emit(event, this) === suspended) {
                    return suspended
                }
            }
        }
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(488195087, 1526042816, byteArrayOf(1), -320200937, false)) > 0) 1 else 0)
        checkArgs[0] = authResult
        val failed = ConstantTable.dispatch(null, ConstantTable.IS_FAILURE, checkArgs) as Boolean
        // Example: a successful BioAuthenticateHelp gives false, while any other result type or a
        // failed outcome gives true.
        val authenticated = if (!failed && bioResult is BioAuthenticateResult.BioAuthenticateHelp) false else true
        return ConstantTable.dispatch(null, ConstantTable.BOX_BOOLEAN, arrayOf<Any?>(authenticated)) as Boolean
    }
}
