/*
 * Pops the fragment's child back stack once the fragment is resumed, using the main immediate
 * dispatcher. The lifecycle, target state and dispatcher are fetched first. Inside the suspension
 * block, the code finishes at once when no dispatch is needed and the lifecycle is already
 * resumed. Otherwise it hands the lifecycle, state, dispatcher, a ResumedPopBackStackLambda and
 * the continuation to the SUSPEND_WITH_STATE_AT_LEAST call. The inline path and
 * ResumedPopBackStackLambda both pop only when at least one entry exists.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import timber.log.Timber
import unnamed.BackStackCallDispatcher
import unnamed.CallDispatcher
import unnamed.FragmentManagerCallDispatcher
import unnamed.LifecycleCallDispatcher
import unnamed.StringDecoder

class KeypadCloseLambda(private val fragment: WebFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        val owner: LifecycleOwner = fragment
        StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt()
        val lifecycle = LifecycleCallDispatcher.call(owner, LifecycleCallDispatcher.GET_LIFECYCLE,
            arrayOfNulls<Any>(if (StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Lifecycle
        // RESUMED is the last Lifecycle.State constant, so the compareTo check below passes only
        // when the current state is exactly RESUMED.
        val state = Lifecycle.State.RESUMED
        StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt()
        val dispatcher = CallDispatcher.call(
            CallDispatcher.call(null, CallDispatcher.MAIN_DISPATCHER,
                arrayOfNulls<Any>(if (StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher,
            CallDispatcher.IMMEDIATE,
            arrayOfNulls<Any>(if (StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher

        // Runs the back stack pop once the fragment is resumed, directly when no dispatch is needed.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val context = LifecycleCallDispatcher.call(continuation, LifecycleCallDispatcher.GET_CONTEXT,
                arrayOfNulls<Any>(if (StringDecoder.decode(-345934946, -198871677, byteArrayOf(), false).toInt() > 1) 1 else 0)) as CoroutineContext
            val dispatchArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-2027622844, byteArrayOf(-107), 1715350426, -1090949335, false).toInt() > 0) 1 else 0)
            dispatchArgs[0] = context
            // Asks whether the immediate main dispatcher would need to dispatch for the
            // continuation's context; when it would not, the work may run in place.
            val dispatchNeeded = LifecycleCallDispatcher.call(dispatcher, LifecycleCallDispatcher.IS_DISPATCH_NEEDED, dispatchArgs) as Boolean
            if (!dispatchNeeded) {
                if ((LifecycleCallDispatcher.call(lifecycle, LifecycleCallDispatcher.GET_CURRENT_STATE, arrayOfNulls<Any>(0)) as Lifecycle.State)
                    == Lifecycle.State.DESTROYED) {
                    // A destroyed lifecycle can never reach RESUMED, so the inline path fails with
                    // LifecycleDestroyedException instead of waiting.
                    throw LifecycleDestroyedException()
                }
                val currentState = LifecycleCallDispatcher.call(lifecycle, LifecycleCallDispatcher.GET_CURRENT_STATE, arrayOfNulls<Any>(0)) as Lifecycle.State
                // For example, in STARTED, compareTo(RESUMED) is negative, so the code falls
                // through to the suspending path.
                if ((LifecycleCallDispatcher.call(currentState, LifecycleCallDispatcher.COMPARE_TO, arrayOf<Any?>(state)) as Int) >= 0) {
                    if ((FragmentManagerCallDispatcher.call(fragment.childFragmentManager,
                            FragmentManagerCallDispatcher.GET_BACK_STACK_ENTRY_COUNT, arrayOfNulls<Any>(0)) as Int) > 0) {
                        BackStackCallDispatcher.call(fragment.childFragmentManager, BackStackCallDispatcher.POP_BACK_STACK, arrayOfNulls<Any>(0))
                        CallDispatcher.call(Timber.Forest, CallDispatcher.TIMBER_LOG, arrayOf<Any?>(
                            StringDecoder.decode(1795905811, -2014685776, 243130084, 1784720324, byteArrayOf(), false),
                            arrayOfNulls<Any>(0)))
                    }
                    // Returning Unit rather than COROUTINE_SUSPENDED resumes the caller without
                    // suspending, and an empty back stack also takes this return.
                    return@suspendCoroutineUninterceptedOrReturn Unit
                }
            }
            // This is reached when dispatch is needed or the state is below RESUMED. The
            // dispatcher call's return value becomes the block's result, so if it is
            // COROUTINE_SUSPENDED, the coroutine waits until the continuation is resumed.
            val backStackAction = ResumedPopBackStackLambda(fragment)
            LifecycleCallDispatcher.call(null, LifecycleCallDispatcher.SUSPEND_WITH_STATE_AT_LEAST,
                arrayOf<Any?>(lifecycle, state, dispatchNeeded, dispatcher, backStackAction, continuation))
        }
    }
}
