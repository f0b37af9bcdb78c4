package unnamed

import kotlinx.coroutines.launch

/**
 * 라이프사이클이 STARTED 상태일 때 자동 로그아웃 요청을 실행한다.
 */
class AutoLogoutStartedAction(
    private val owner: AutoLogout
) : () -> Unit {
    override fun invoke() {
        owner.coroutineScope.launch {
            AutoLogoutRequester(owner).request()
        }
    }
}
