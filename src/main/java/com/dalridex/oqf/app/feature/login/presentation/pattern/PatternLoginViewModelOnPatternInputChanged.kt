/*
 * Reacts to a change of the pattern-unlock state as a coroutine state machine. A finished pattern
 * is passed to the model for submission, with loading shown around it and any exception logged. A
 * loading state clears the error message and either reports a stored OneSign PIN-version error as
 * a UI event or asks the model to check the PIN version. A too-short pattern emits a
 * PatternTooShort event and then sets the minimum-length error message. `label` selects the code
 * to run after an emit resumes.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.ConstantTable
import unnamed.FlowSetter
import unnamed.LoginOutcome2
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.UnlockState
import unnamed.logError
import unnamed.quantityTextOf

/**
 * Pattern input changed -> submit a finished pattern, check the OneSign PIN version,
 * or report a pattern that is too short.
 */
class PatternLoginViewModelOnPatternInputChanged(private val state: UnlockState, private val model: PatternLoginViewModel, continuation: Continuation<Any?>?) :
    SuspendLambda(
        2,
        continuation
    ),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 dispatches on the state, 1 resumes after the PIN-version error event, 2 resumes after the
     * too-short event; other values throw.
     */
    private var label = 0
    /**
     * Keeps the scope given to create so invokeSuspend can use its class name as the log tag.
     */
    private var scopeValue: Any? = null

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as PatternLoginViewModelOnPatternInputChanged).invokeSuspend(Unit)

    /**
     * Unlike a plain copy, the new instance also keeps the passed scope value, which invokeSuspend
     * later casts to CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = PatternLoginViewModelOnPatternInputChanged(state, model, completion as Continuation<Any?>)
        instance.scopeValue = value
        return instance
    }

    /**
     * Returns the suspension marker when an emit has to wait, otherwise Unit after the branch for
     * `label` completes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = ConstantTable.coroutineSuspended
        val suspended = ConstantTable.invokeByCode(
            null,
            coroutineSuspended,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThree(684027784, byteArrayOf(-126), -117023417, false)) > 1) 1 else 0)
        )

        val suspendedMarker = suspended
        when (label) {
            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFour(627535930, byteArrayOf(52), 464686049, 2012011235, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeThree(684027784, byteArrayOf(-126), -117023417, false)) > 1) 1 else 0] = result
                })
                val scope = scopeValue as CoroutineScope
                // The state is captured once so the smart casts in each branch apply to a single
                // value.
                when (val currentState = state) {
                    is UnlockState.Done -> {
                        // showLoading is called before submitting and again in finally, so the
                        // second call also runs when onPatternInputDone throws.
                        try {
                            model.showLoading(Integer.parseInt(StringDecoder.decodeFour(627535930, byteArrayOf(52), 464686049, 2012011235, false)) > 0)
                            model.onPatternInputDone(currentState)
                        } catch (e: Exception) {
                            // The exception is logged and not rethrown, so a failed submission
                            // ends the coroutine normally.
                            logError(scope::class.simpleName, StringDecoder.decodeSeven(115780175, 1325724929, 2132614342, byteArrayOf(), -1190841347, false), e)
                        } finally {
                            model.showLoading(Integer.parseInt(StringDecoder.decodeThree(684027784, byteArrayOf(-126), -117023417, false)) > 1)
                        }
                    }

                    is UnlockState.Loading -> {
                        // Clears the error message by setting it to null before the PIN version is
                        // reported or checked.
                        FlowSetter.dispatchByCode(
                            model._errorMessage,
                            FlowSetter.setValue,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFour(627535930, byteArrayOf(52), 464686049, 2012011235, false)) > 0) 1 else 0).apply {
                                this[if (Integer.parseInt(StringDecoder.decodeThree(684027784, byteArrayOf(-126), -117023417, false)) > 1) 1 else 0] = null
                            },
                        )
                        val error: OneSignCheckPinVersionError? = model.checkPinVersionError
                        // A non-null stored error is reported as an event instead of starting
                        // another check; only when none is stored does the model check the PIN
                        // version.
                        if (error != null) {
                            val vm = model
                            Integer.parseInt(StringDecoder.decodeThree(684027784, byteArrayOf(-126), -117023417, false))
                            val uiEvents: SharedFlowRelay = vm._patternLoginUiEvent
                            val event = LoginOutcome2.FailedOneSignPinVersion(error)
                            label = 1
                            // If this emit suspends, the coroutine resumes at label 1, which has
                            // nothing left to do.
                            if (uiEvents.emit(event, this) == suspended) {
                                return suspended
                            }
                        } else {
                            model.checkOneSignPinVersion()
                        }
                    }

                    is UnlockState.TooShort -> {
                        val uiEvents: SharedFlowRelay = model._patternLoginUiEvent
                        val event = LoginOutcome2.PatternTooShort
                        // Label 2 makes a suspended emit resume in the branch that sets the error
                        // message.
                        label = 2
                        if (uiEvents.emit(event, this) == suspended) {
                            return suspended
                        }
                        // Reached only when emit returned without suspending; the resumed path
                        // sets the same message in the label 2 branch, so exactly one of the two
                        // runs.
                        FlowSetter.dispatchByCode(
                            model._errorMessage, FlowSetter.setValue,
                            arrayOf<Any?>(quantityTextOf(R.string.error_pattern_login_min_length)),
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The PIN-version event needs no follow-up, so resuming only passes the result to
            // resultSink.
            1 -> ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOf<Any?>(result))

            // Finishes the too-short case when its emit suspended, repeating the error-message
            // step that the direct path performs after the emit.
            2 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOf<Any?>(result))
                FlowSetter.dispatchByCode(
                    model._errorMessage,
                    FlowSetter.setValue,
                    arrayOf<Any?>(quantityTextOf(R.string.error_pattern_login_min_length)),
                )
            }

            else -> throw IllegalStateException(StringDecoder.decodeOne(byteArrayOf(), 872283215, -1235084555, -670903407, -68393334, false))
        }
        return Unit
    }
}
