/*
 * Authenticates a finished unlock pattern and, on success, signs with it, as a two-step coroutine
 * state machine. The pattern from the Done state is turned into an encrypted-password value and
 * passed to the model's suspending authPattern. The auth result, whether returned directly or
 * delivered on resume, is read as a boolean; only a true result leads to the model's suspending
 * onSignWithPattern. `label` records which of the two suspensions the coroutine is resuming from.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.ConstantTable
import unnamed.PatternLockEncryptedPassword
import unnamed.StringDecoder
import unnamed.UnlockState

/**
 * Pattern input done -> authenticate with the pattern -> sign with the pattern on success.
 */
class PatternLoginViewModelOnPatternInputDone(private val done: UnlockState.Done, private val model: PatternLoginViewModel, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 starts authentication, 1 resumes with the auth result, 2 resumes after signing; other
     * values throw IllegalStateException.
     */
    private var label = 0

    /**
     * Each call builds a fresh instance through create, so every run starts at label 0 with the
     * captured Done state and model.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as PatternLoginViewModelOnPatternInputDone).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PatternLoginViewModelOnPatternInputDone(done, model, completion as Continuation<Any?>)
    }

    /**
     * Returns the suspension marker while authPattern or onSignWithPattern is waiting, otherwise
     * Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = ConstantTable.coroutineSuspended
        val suspended = ConstantTable.invokeByCode(
            null,
            coroutineSuspended,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFive(2086926037, -1715790211, -1756601367, -293474622, byteArrayOf(125), false)) > 1) 1 else 0)
        )

        val suspendedMarker = suspended
        // Holds the auth result whether it came back directly from authPattern or as the resume
        // value, so the check after the when treats both paths alike.
        val authResult: Any?
        when (label) {
            1 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwo(1934819984, 749646965, -25061143, byteArrayOf(4), false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeFive(2086926037, -1715790211, -1756601367, -293474622, byteArrayOf(125), false)) > 1) 1 else 0] = result
                })
                // On resume the delivered value is the outcome of authPattern and feeds the sign
                // check below.
                authResult = result
            }

            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwo(1934819984, 749646965, -25061143, byteArrayOf(4), false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeFive(2086926037, -1715790211, -1756601367, -293474622, byteArrayOf(125), false)) > 1) 1 else 0] = result
                })
                // The raw pattern from the Done state goes through validate before authentication,
                // and authPattern receives that value.
                val patternValue = PatternLockEncryptedPassword.validate(done.pattern)
                // The label is set before the call, so a suspended authPattern resumes in the
                // branch that reads its result.
                label = if (Integer.parseInt(StringDecoder.decodeTwo(1934819984, 749646965, -25061143, byteArrayOf(4), false)) > 0) 1 else 0
                authResult = model.authPattern(patternValue, this)
                if (authResult == suspended) {
                    return suspended
                }
            }

            // Resuming after onSignWithPattern leaves nothing to do beyond resultSink, so the
            // coroutine ends here.
            2 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwo(1934819984, 749646965, -25061143, byteArrayOf(4), false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeFive(2086926037, -1715790211, -1756601367, -293474622, byteArrayOf(125), false)) > 1) 1 else 0] = result
                })

                return Unit
            }

            else -> throw IllegalStateException(StringDecoder.decodeBytes(byteArrayOf(), -515530089, 808482737, 1695832778, false))
        }
        // The result is cast to Boolean? and converted through asBoolean; only a true outcome
        // starts signing, and any other ends with Unit.
        if (ConstantTable.invokeByCode((authResult as Boolean?), ConstantTable.asBoolean, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFive(2086926037, -1715790211, -1756601367, -293474622, byteArrayOf(125), false)) > 1) 1 else 0)) as Boolean) {
            // The label is set before signing, so a suspended onSignWithPattern resumes in the
            // branch this value selects.
            label = if (Integer.parseInt(StringDecoder.decodeTwo(-748169953, -915143036, -2018894119, byteArrayOf(-21), false)) > 1) 2 else 1
            val signResult = model.onSignWithPattern(this)
            if (signResult == suspended) {
                return suspended
            }
        }
        // Reached after a failed authentication or after signing returned without suspending.
        return Unit
    }
}
