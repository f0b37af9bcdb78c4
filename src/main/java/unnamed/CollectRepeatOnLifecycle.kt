/*
 * Six public entry points all go through collectRepeatOn: STARTED or RESUMED, each as a plain
 * function with or without onError, or as a Flow extension without it. collectRepeatOn launches in
 * the owner's lifecycleScope and returns that Job, and cancelling the Job stops the repeating.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * owner 의 생명주기가 state 이상인 동안 flow 를 수집하고, state 아래로 내려가면 수집을 멈췄다가
 * 다시 올라오면 처음부터 다시 수집한다. onError 가 있으면 flow 의 예외를 넘겨받고 수집을 끝낸다.
 */
private fun <T> collectRepeatOn(
    flow: Flow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    onError: ((Throwable) -> Unit)?,
    collector: FlowCollector<T>,
): Job = owner.lifecycleScope.launch {
    // repeatOnLifecycle suspends until the owner is destroyed. It starts the block each time state
    // is reached and cancels it when the lifecycle drops below. A block that ends after onError is
    // therefore run again on the next rise.
    owner.repeatOnLifecycle(state) {
        // Without onError, a flow exception propagates out of launch. catch only sees upstream
        // exceptions, so one thrown by collector is not passed to onError.
        if (onError == null) flow.collect(collector)
        else flow.catch { onError(it) }.collect(collector)
    }
}

fun <T> collectRepeatOnStarted(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    collectRepeatOn(flow, owner, Lifecycle.State.STARTED, null, collector)

fun <T> collectRepeatOnStarted(flow: Flow<T>, owner: LifecycleOwner, onError: (Throwable) -> Unit, collector: FlowCollector<T>): Job =
    collectRepeatOn(flow, owner, Lifecycle.State.STARTED, onError, collector)

/**
 * The JvmName is needed because, on the JVM, this extension has the same signature as the
 * top-level collectRepeatOnStarted(flow, owner, collector).
 */
@JvmName("collectFlowRepeatOnStarted")
fun <T> Flow<T>.collectRepeatOnStarted(owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    collectRepeatOn(this, owner, Lifecycle.State.STARTED, null, collector)

fun <T> collectRepeatOnResumed(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    collectRepeatOn(flow, owner, Lifecycle.State.RESUMED, null, collector)

fun <T> collectRepeatOnResumed(flow: Flow<T>, owner: LifecycleOwner, onError: (Throwable) -> Unit, collector: FlowCollector<T>): Job =
    collectRepeatOn(flow, owner, Lifecycle.State.RESUMED, onError, collector)

@JvmName("collectFlowRepeatOnResumed")
fun <T> Flow<T>.collectRepeatOnResumed(owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    collectRepeatOn(this, owner, Lifecycle.State.RESUMED, null, collector)
