package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext

/**
 * 카운트다운 다이얼로그 표시 Coroutine.
 *
 * Strategy:
 *   - dispatch 불필요 + STARTED 이상이면 즉시 실행 (상태 검증 → 표시)
 *   - 그 외에는 Lifecycle이 STARTED에 도달할 때까지 대기 후 실행
 */
internal class ShowLogoutCountDownCoroutine(
    private val handler: LogoutHandler,
    private val timeoutMs: Long,
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val lifecycle = handler.lifecycle

        val immediateDispatcher = Dispatchers.Main.immediate
        val needsDispatch = immediateDispatcher.isDispatchNeeded(coroutineContext)

        if (!needsDispatch) {
            // Fast-path: already on Main thread → show directly
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw LifecycleDestroyedException()
            }
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                showWhenStarted()
                return
            }
        }

        // Slow-path: suspend until the lifecycle is at least STARTED
        lifecycle.withStarted {
            showWhenStarted()
        }
    }

    private fun showWhenStarted() {
        ShowDialogWhenStarted(handler, timeoutMs)()
    }
}
