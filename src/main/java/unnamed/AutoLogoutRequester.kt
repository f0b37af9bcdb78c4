package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult

/**
 * 디바이스 세션 상태를 갱신하고 로그아웃을 요청한다.
 * 갱신에 성공하면 로그아웃 상태를 정리하고 카운트다운 창을 닫는다.
 */
class AutoLogoutRequester(
    private val owner: AutoLogout
) {
    suspend fun request() {
        val result = owner.refreshUseCase()
        val isSuccess = result is DomainResult.Success<*>
        owner.logoutUseCase.invoke(true)
        if (isSuccess) {
            owner.clearLogoutState()
            owner.dismissLogoutCountDownDialog()
        }
    }
}
