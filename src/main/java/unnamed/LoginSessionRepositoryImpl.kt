package unnamed

import com.dalridex.oqf.core.domain.model.LoginSessionEvent
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import javax.inject.Inject

/**
 * [LoginSessionRepository]의 구현체입니다.
 * 세션 관리의 실제 로직은 [SessionTimeoutManager]에 위임하며,
 * [SessionTokenStore]를 통해 로그인 상태를 최종적으로 확인합니다.
 */
class LoginSessionRepositoryImpl @Inject constructor(
    private val sessionManager: SessionTimeoutManager,
    private val tokenStore: SessionTokenStore
) : LoginSessionRepository {

    override val sessionEvents: STLbcya<LoginSessionEvent>
        get() = sessionManager.sessionEventsFlow

    override fun extendLocalLoginSession() {
        // 액세스 토큰이 있을 때만 세션을 연장합니다.
        if (tokenStore.getAccessToken().isNotEmpty()) {
            sessionManager.extendSession()
        }
    }
    
    override fun startLoginSession(): Boolean {
        if (tokenStore.getAccessToken().isEmpty()) {
            return false
        }
        sessionManager.startSession()
        return true
    }
    
    override fun stopLoginSession() {
        sessionManager.stopSession()
    }
}
