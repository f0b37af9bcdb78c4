/*
 * Replays a Lottie animation at intervals: each time a run ends, the view schedules another
 * playAnimation after a pause of a few seconds. The listener added in init calls
 * playAnimationDelayed on every end. That method looks up a LifecycleOwner for this view, takes
 * its LifecycleCoroutineScope and launches a coroutine that builds a duration, suspends on it,
 * then plays again, so the next end restarts the cycle. If either the owner or the scope comes
 * back null, nothing is launched and the loop stops after the current run.
 */
package com.dalridex.oqf.uicomponent.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CallDispatcher
import unnamed.DispatchTable
import unnamed.InvokeTable
import unnamed.StringDecoder

class IntervalLottieAnimationView : LottieAnimationView {
    init {
        // Registered in init, so every constructor path gets it; it also fires after each replayed
        // run, which keeps the loop going.
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                playAnimationDelayed()
            }
        })
    }

    /**
     * Each call launches at most one coroutine, and no earlier job is tracked, so two calls before
     * a pending delay finishes queue two replays.
     */
    private fun playAnimationDelayed() {
        val ownerArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(283782598, 2065571022, byteArrayOf(-104), false).toInt() > 0) 1 else 0
        )
        ownerArgs[if (StringDecoder.decode(-2117467311, 931980293, byteArrayOf(9), -808795417, -1679136559, false)
                .toInt() > 1
        ) 1 else 0] = this
        // The view itself is the only argument, and the result is cast to LifecycleOwner?; a null
        // result ends the loop here.
        val lifecycleOwner = DispatchTable.dispatch(null, DispatchTable.lifecycleOwnerId, ownerArgs) as LifecycleOwner?
        if (lifecycleOwner != null) {
            val scopeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(283782598, 2065571022, byteArrayOf(-104), false).toInt() > 0) 1 else 0
            )
            scopeArgs[if (StringDecoder.decode(-2117467311, 931980293, byteArrayOf(9), -808795417, -1679136559, false)
                    .toInt() > 1
            ) 1 else 0] = lifecycleOwner
            // The owner is passed in to obtain its coroutine scope, and a null result again skips
            // the launch.
            val lifecycleCoroutineScope =
                CallDispatcher.dispatch(null, CallDispatcher.lifecycleScopeId, scopeArgs) as LifecycleCoroutineScope?
            if (lifecycleCoroutineScope != null) {
                // 대기 후 다시 재생
                val block: suspend CoroutineScope.() -> Unit = {
                    val seconds = if (StringDecoder.decode(
                            -269825843, 1755556329, byteArrayOf(-98), -1628612072, 1750089271, false
                        ).toInt() <= 4
                    ) 3 else 4
                    val unit = DurationUnit.SECONDS
                    val durationArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(-88), 2048702119, 802594016, -1092836508, false)
                                .toInt() > 1
                        ) 2 else 1
                    )
                    durationArgs[if (StringDecoder.decode(-561129800, byteArrayOf(-56), 1489800221, 807742173, false)
                            .toInt() > 1
                    ) 1 else 0] = seconds
                    durationArgs[if (StringDecoder.decode(-628822489, 408265850, 1834611937, byteArrayOf(83), false)
                            .toInt() > 0
                    ) 1 else 0] = unit
                    val duration = InvokeTable.dispatch(null, InvokeTable.toDurationId, durationArgs) as Long
                    // Suspends until the dispatched delay resumes this coroutine
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val delayArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(-88), 2048702119, 802594016, -1092836508, false)
                                    .toInt() > 3
                            ) 3 else 2
                        )
                        // duration is the Long built from seconds (3 or 4) and
                        // DurationUnit.SECONDS through toDurationId, and it fills slot 1 or 0.
                        delayArgs[if (StringDecoder.decode(-561129800, byteArrayOf(-56), 1489800221, 807742173, false)
                                .toInt() > 1
                        ) 1 else 0] = duration
                        // The continuation always takes slot 1 so the dispatched delay can resume
                        // the coroutine. If that call returns the suspension marker, the coroutine
                        // stays suspended; otherwise it continues at once and playAnimation runs
                        // without waiting.
                        delayArgs[1] = continuation
                        InvokeTable.dispatch(null, InvokeTable.delayId, delayArgs)
                    }

                    this@IntervalLottieAnimationView.playAnimation()
                }
                val defaultMask = if (StringDecoder.decode(-162182, -1569523856, byteArrayOf(105), false)
                        .toInt() > 2
                ) 3 else 2
                // There are six slots: the scope, two nulls, the block, the mask and a trailing
                // null. The first five positions are picked by decoded comparisons, and the last
                // is fixed at 5.
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (StringDecoder.decode(-2117467311, 931980293, byteArrayOf(9), -808795417, -1679136559, false)
                        .toInt() > 1
                ) 1 else 0] = lifecycleCoroutineScope
                launchArgs[if (StringDecoder.decode(283782598, 2065571022, byteArrayOf(-104), false)
                        .toInt() > 0
                ) 1 else 0] = null
                launchArgs[if (StringDecoder.decode(byteArrayOf(), 757343770, -479955311, -1266228997, -42953338, false)
                        .toInt() > 3
                ) 3 else 2] = null
                launchArgs[if (StringDecoder.decode(-162182, -1569523856, byteArrayOf(105), false)
                        .toInt() <= 2
                ) 2 else 3] = block
                launchArgs[if (StringDecoder.decode(byteArrayOf(116), 1602762377, -1516600034, -836581241, false)
                        .toInt() > 5
                ) 5 else 4] = defaultMask
                launchArgs[5] = null
                // The returned Job is cast but not kept, so this class cannot cancel a pending
                // replay.
                CallDispatcher.dispatch(null, CallDispatcher.launchId, launchArgs) as Job
            }
        }
    }

    /**
     * The code-only constructor delegates with null attrs, so both constructors run the same init
     * listener.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
