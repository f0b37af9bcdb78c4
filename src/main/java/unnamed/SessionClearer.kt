/*
 * Resets login-related state in one call. clearSessions first stops the login session. It then
 * clears the startup config and the preference store and runs logout. Finally it clears the
 * chatbot session, the secure keypad public key and the device session.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import com.dalridex.oqf.core.domain.usecase.ClearChatbotSessionUseCase
import com.dalridex.oqf.core.domain.usecase.ClearDeviceSessionUseCase
import com.dalridex.oqf.core.domain.usecase.ClearSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.StopLoginSessionUseCase

import javax.inject.Inject

/**
 * 로그인 세션 및 사용자 정보와 관련된 데이터를 일괄 초기화하는 유틸리티 클래스입니다.
 */
class SessionClearer @Inject constructor(
    private val startupConfigRepository: StartupConfigRepository,
    private val preferenceStore: PreferenceStore,
    private val logoutUseCase: LogoutUseCase,
    private val stopLoginSessionUseCase: StopLoginSessionUseCase,
    private val clearChatbotSessionUseCase: ClearChatbotSessionUseCase,
    private val clearSecureKeypadPublicKeyUseCase: ClearSecureKeypadPublicKeyUseCase,
    private val clearDeviceSessionUseCase: ClearDeviceSessionUseCase,
) {

    /**
     * 로그인 세션과 관련 저장 데이터를 모두 초기화합니다.
     */
    fun clearSessions() {
        // The login session is stopped before any stored data is wiped, and nothing here catches,
        // so if any step throws, every later step is skipped.
        stopLoginSessionUseCase()
        startupConfigRepository.clear()

        preferenceStore.clear()

        logoutUseCase()

        // 챗봇 연관 세션 삭제
        clearChatbotSessionUseCase()
        clearSecureKeypadPublicKeyUseCase()

        clearDeviceSessionUseCase()
    }
}
