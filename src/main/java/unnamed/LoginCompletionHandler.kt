/*
 * On a successful login result it starts the login session, records the given login type as both
 * the last and the basic login type, then reports login info to the FDS repository and the login
 * monitor; on failure it only stops the login session. Nothing is returned, so callers see only
 * these side effects.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.FDSRepository
import com.dalridex.oqf.core.domain.usecase.SaveBasicLoginTypeWithLoginCompleteUseCase
import com.dalridex.oqf.core.domain.usecase.SetLastLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.StartLoginSessionUseCase
import com.dalridex.oqf.core.domain.usecase.StopLoginSessionUseCase

import javax.inject.Inject

/**
 * 로그인 완료 후 상태 업데이트를 담당하는 핸들러
 */
class LoginCompletionHandler @Inject constructor(
    private val startLoginSessionUseCase: StartLoginSessionUseCase,
    private val stopLoginSessionUseCase: StopLoginSessionUseCase,
    private val saveBasicLoginTypeUseCase: SaveBasicLoginTypeWithLoginCompleteUseCase,
    private val setLastLoginTypeUseCase: SetLastLoginTypeUseCase,
    private val fdsRepository: FDSRepository,
    private val loginMonitor: LoginMonitor,
    private val loginTelemetry: LoginTelemetry
) {
    
    /**
     * A null loginType still starts the session and sends both reports; only the two type-saving
     * steps are skipped.
     */
    suspend fun handleLoginCompletion(
        loginType: LoginType?,
        loginResult: DomainResult<LoginResponseResult, LoginError>
    ) {
        // The Failure branch sends no report and saves no login type, so the previously stored
        // last and basic types remain unchanged.
        when (loginResult) {
            is DomainResult.Success -> {
                val loginResponse = loginResult.data
                
                // 로그인 세션 시작
                startLoginSessionUseCase()
                
                // 로그인 타입 저장 (마지막 로그인 타입 저장)
                loginType?.let { type ->
                    // 마지막 로그인 타입 설정
                    setLastLoginTypeUseCase(type)
                    // 기본 로그인 타입 저장
                    saveBasicLoginTypeUseCase(type)
                }

                // 로그인 완료 후 FDS 및 모니터링 보고
                fdsRepository.reportLoginInfo()
                // This runs after the FDS report, so it is reached only if every earlier suspend
                // call returns without throwing.
                loginMonitor.reportLoginInfo()
            }
            is DomainResult.Failure -> {
                // 로그인 실패 시 세션 종료
                stopLoginSessionUseCase()
            }
        }
    }
}
