/*
 * Forwards the countdown dialog's extend and logout choices to the handler, launching each as a
 * coroutine in the handler's scope.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * 카운트다운 다이얼로그 콜백 구현.
 *
 * handler의 coroutineScope에서 액션 실행
 */
internal class LogoutCountDownListenerImpl(
    private val handler: LogoutHandler,
) : LogoutCountDownListener {

    override fun onExtend() {
        handler.coroutineScope.launch { handler.extendToken() }
    }

    override fun onLogout() {
        // Runs the logout use case, then shows a completion dialog, or an error dialog for
        // failures that are not retryable.
        handler.coroutineScope.launch { LogoutRequestCoroutine(handler).run() }
    }
}
