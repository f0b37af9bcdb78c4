package unnamed

import androidx.lifecycle.withStarted

/**
 * 라이프사이클이 STARTED 상태가 되면 자동 로그아웃 요청을 시작한다.
 */
class AutoLogoutStartObserver(
    private val owner: AutoLogout
) {
    suspend fun observeStart() {
        owner.lifecycle.withStarted(AutoLogoutStartedAction(owner))
    }
}
