/*
 * Runs the device-lock check for pattern login as a coroutine state machine. When auto-login is
 * requested, a device-secure use case on the model is queried; if it reports an unsecured device,
 * an AutoLoginRequired event is emitted on the model's UI event relay. In every other case the
 * model stores the auto-login flag and publishes the same value to its auto-login state. `label`
 * records whether the body is entered fresh or resumed after the emit suspended.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.ConstantTable
import unnamed.DispatchTable
import unnamed.FlowSetter
import unnamed.LoginOutcome2
import unnamed.SharedFlowRelay
import unnamed.StringDecoder

/**
 * Device-lock check.
 * - If auto-login is requested but the device is not secured: emit AutoLoginRequired
 * - Else: store the auto-login flag and publish it to the auto-login state
 */
class PatternLoginViewModelCheckDeviceLock(private val autoLogin: Boolean, private val model: PatternLoginViewModel, continuation: Continuation<Any?>?) :
    SuspendLambda(
        2,
        continuation
    ),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the state machine: 0 runs the check, 1 is the re-entry after a suspended
     * emit, and any other value throws IllegalStateException.
     */
    private var label = 0

    /**
     * Each call builds a fresh instance through create, so every run starts with `label` at 0 and
     * its own copies of `autoLogin` and `model`.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as PatternLoginViewModelCheckDeviceLock).invokeSuspend(Unit)

    /**
     * The passed value is ignored; only the captured flag, the model and the new completion carry
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PatternLoginViewModelCheckDeviceLock(autoLogin, model, completion as Continuation<Any?>)
    }

    /**
     * Returns either the suspension marker, when the emit has to wait, or Unit once the branch for
     * the current `label` has finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = ConstantTable.coroutineSuspended
        // This marker is compared against the emit's return value to tell a real suspension from
        // an immediate result.
        val suspended = ConstantTable.invokeByCode(
            null,
            coroutineSuspended,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeOne(byteArrayOf(96), 1167253915, 1986160960, 1716324103, 1655320860, false)) > 1) 1 else 0)
        )

        val suspendedMarker = suspended
        when (label) {
            // After a suspended emit resumes, the only remaining work is passing the resume result
            // to resultSink and then returning Unit.
            1 -> ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThree(1329287530, byteArrayOf(-13), 2004845383, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeOne(byteArrayOf(96), 1167253915, 1986160960, 1716324103, 1655320860, false)) > 1) 1 else 0] = result
            })

            0 -> {
                ConstantTable.invokeByCode(null, ConstantTable.resultSink, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThree(1329287530, byteArrayOf(-13), 2004845383, false)) > 0) 1 else 0).apply { this[if (Integer.parseInt(StringDecoder.decodeOne(byteArrayOf(96), 1167253915, 1986160960, 1716324103, 1655320860, false)) > 1) 1 else 0] = result })

                // `&&` short-circuits, so the device-secure use case is queried only when
                // auto-login was requested; with `autoLogin` false the else path runs directly.
                if (autoLogin && !(
                        DispatchTable.dispatch(
                            model.isDeviceSecureUseCase,
                            DispatchTable.dispatchCode78,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeOne(byteArrayOf(96), 1167253915, 1986160960, 1716324103, 1655320860, false)) > 1) 1 else 0),
                        ) as Boolean
                        )
                ) {
                    val uiEvents: SharedFlowRelay = model._patternLoginUiEvent
                    val event = LoginOutcome2.AutoLoginRequired
                    // The label is written before emit, so a suspended emit resumes in the branch
                    // this value selects.
                    label = if (Integer.parseInt(StringDecoder.decodeThree(1329287530, byteArrayOf(-13), 2004845383, false)) <= 0) 0 else 1
                    // A suspended emit returns the marker, and the coroutine is later re-entered
                    // through invokeSuspend with the new label.
                    if (uiEvents.emit(event, this) == suspended) {
                        return suspended
                    }
                } else {
                    // Example: with `autoLogin` false the model stores false; with `autoLogin`
                    // true on a secured device it stores true.
                    model.setAutoLogin(ConstantTable.invokeByCode(null, ConstantTable.boxBoolean, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThree(1329287530, byteArrayOf(-13), 2004845383, false)) > 0) 1 else 0).apply { this[if (Integer.parseInt(StringDecoder.decodeOne(byteArrayOf(96), 1167253915, 1986160960, 1716324103, 1655320860, false)) > 1) 1 else 0] = autoLogin }) as Boolean)
                    FlowSetter.dispatchByCode(
                        model._autoLoginState,
                        FlowSetter.setValue,
                        arrayOfNulls<Any>(1).apply {
                            // The same boxed flag just stored on the model is written as the new
                            // value of `_autoLoginState`, so observers see the stored setting.
                            this[0] = ConstantTable.invokeByCode(null, ConstantTable.boxBoolean, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThree(1329287530, byteArrayOf(-13), 2004845383, false)) <= 0) 0 else 1).apply {
                                this[0] = autoLogin
                            }) as Boolean
                        },
                    )
                }
            }

            else -> throw IllegalStateException(StringDecoder.decodeTwo(2052878465, 984837678, -306333200, byteArrayOf(), false))
        }
        // Both the direct path and the resumed path end here.
        return Unit
    }
}
