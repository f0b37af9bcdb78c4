/*
 * Turns navigation requests for one back stack entry into events: popBackStack and dispatchBackTo
 * emit on the owner's lifecycle scope, collectors read popEventsFlow and backToEventsFlow, and a
 * dispatchBackTo caller stays suspended until a collector calls complete or cancel on its event,
 * or the caller is cancelled.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

data class AppNavBackStackEntry(
    private val owner: LifecycleOwner,
    val entryId: String,
    val screenId: String,
    val isScreenHost: Boolean,
    val transitionType: AppNavTransitionType,
) {
    // popBackStack 요청을 전달하는 이벤트 흐름
    private val popEvents = MutableEventFlow<PopEvent>()
    val popEventsFlow = popEvents.asFlowWrapper()

    // backTo(screenId) 요청을 전달하는 이벤트 흐름
    private val backToEvents = MutableEventFlow<BackToEvent>()
    val backToEventsFlow = backToEvents.asFlowWrapper()

    // 단일 스택 Pop
    fun popBackStack(usePopAnimation: Boolean = true) {
        owner.lifecycleScope.launch {
            popEvents.emit(PopEvent(usePopAnimation))
        }
    }

    // 지정된 스크린으로의 backTo 요청을 전달하고 처리 결과를 기다림
    suspend fun dispatchBackTo(screenId: String, result: Bundle): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        val requestResult = cancellableContinuation::resume
        val backToSimpleEvent = BackToEvent(
            screenId = screenId,
            result = result,
            onResult = requestResult
        )
        // The emit runs in a coroutine on the owner's lifecycleScope, not in the suspended
        // caller's coroutine, so it is bound to the owner's lifecycle.
        owner.lifecycleScope.launch {
            Timber.d("Emit backTo event $screenId")
            backToEvents.emit(backToSimpleEvent)
            Timber.d("Complete emit backTo event $screenId")
        }
    }

    data class PopEvent(val usePopAnimation: Boolean)

    data class BackToEvent(
        val screenId: String,
        val result: Bundle,
        private val onResult: (Boolean) -> Unit
    ) {
        fun complete() = onResult(true)
        fun cancel() = onResult(false)
    }
}
