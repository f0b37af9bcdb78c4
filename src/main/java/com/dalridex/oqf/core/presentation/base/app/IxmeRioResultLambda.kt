// SuspendLambda is internal to the Kotlin standard library, so access to it has to be allowed explicitly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalridex.oqf.core.presentation.base.app

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher2
import unnamed.ConstantTable
import unnamed.StringDecoder

/**
 * Suspend lambda of arity 2 (scope plus continuation) bound to a BaseActivity, which is kept so
 * each copy made by create can reach its requestExtendLoginUseCase.
 */
internal class IxmeRioResultLambda(
    private val activity: BaseActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine; starts at 0 in every new instance and is read on each
     * invokeSuspend call to pick the branch.
     */
    private var label = 0

    /**
     * Builds a fresh instance bound to the given continuation and starts it with a successful Unit
     * result, so separate launches never share a label.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as IxmeRioResultLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The value argument is ignored; only the activity and the completion carry over, and the cast
     * assumes the completion accepts Any?.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return IxmeRioResultLambda(activity, completion as Continuation<Any?>)
    }

    // State machine: label 0 starts the extend-login request, label 1 resumes after it suspended.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Fetched before the branch so the suspend check in branch 0 and the returned value are
        // the same object; the argument array has length 1 when the decoded number exceeds 1,
        // otherwise 0.
        val coroutineSuspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.ixmeRioResultCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeNumberText(
                    1990803772,
                    1628983016,
                    1662066852,
                    byteArrayOf(-107),
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
        // Any label other than 0 or 1 falls to the else branch and throws.
        return when (label) {
            0 -> {
                // Hands the incoming result value to the deliver call before any work starts, as
                // branch 1 does on resumption.
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.ixmeRioResultDeliverCode,
                    arrayOfNulls<Any?>(
                        StringDecoder.decodeFlagText(
                            byteArrayOf(-34),
                            -109652663,
                            1589388956,
                            false
                        ).toInt().takeIf { it > 0 }?.let { 1 } ?: 0
                    ).also {
                        // The slot index follows the same rule as the array length above: 1 when
                        // the decoded number exceeds 1, otherwise 0.
                        it[StringDecoder.decodeNumberText(
                            1990803772,
                            1628983016,
                            1662066852,
                            byteArrayOf(-107),
                            false
                        ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0] = result.value
                    }
                )
                val requestExtendLoginUseCase = activity.requestExtendLoginUseCase
                // This instance is passed on as the continuation so the use-case call can later
                // resume it through invokeSuspend.
                val state = this
                // Set before the dispatch so that, if the call suspends and later resumes this
                // continuation, invokeSuspend enters the label-1 branch instead of starting over;
                // the label becomes 1 when the decoded flag exceeds 0, otherwise 0.
                label = StringDecoder.decodeFlagText(
                    byteArrayOf(-34),
                    -109652663,
                    1589388956,
                    false
                ).toInt().takeIf { it > 0 }?.let { 1 } ?: 0
                val extendLoginCode = CallDispatcher2.extendLoginCode
                // An identity match with the marker fetched above means the call parked, and
                // returning that marker tells the caller to wait; any other return finishes the
                // coroutine with Unit.
                if (
                    CallDispatcher2.dispatch(
                        requestExtendLoginUseCase,
                        extendLoginCode,
                        arrayOfNulls<Any?>(
                            StringDecoder.decodeFlagText(
                                byteArrayOf(-34),
                                -109652663,
                                1589388956,
                                false
                            ).toInt().takeIf { it > 0 }?.let { 1 } ?: 0
                        ).also {
                            it[StringDecoder.decodeNumberText(
                                1990803772,
                                1628983016,
                                1662066852,
                                byteArrayOf(-107),
                                false
                            ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0] = state
                        }
                    ) === coroutineSuspended
                ) coroutineSuspended else Unit
            }
            1 -> {
                // On resumption the value handed back by the resumed call goes through the same
                // deliver call as in branch 0, then the coroutine completes with Unit.
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.ixmeRioResultDeliverCode,
                    arrayOfNulls<Any?>(
                        StringDecoder.decodeFlagText(
                            byteArrayOf(-34),
                            -109652663,
                            1589388956,
                            false
                        ).toInt().takeIf { it > 0 }?.let { 1 } ?: 0
                    ).also {
                        it[StringDecoder.decodeNumberText(
                            1990803772,
                            1628983016,
                            1662066852,
                            byteArrayOf(-107),
                            false
                        ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0] = result.value
                    }
                )
                Unit
            }
            else -> {
                // Reached for any other label value; the message text comes from the decoder.
                throw IllegalStateException(
                    StringDecoder.decodeText(
                        11860305,
                        736432881,
                        563895485,
                        -1908363926,
                        byteArrayOf(),
                        false
                    )
                )
            }
        }
    }
}
