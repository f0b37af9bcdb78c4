package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.repository.AuthRepository
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import javax.inject.Inject

/**
 * 웹에서 세션 만료를 감지했을 때 호출.
 * 로컬에 저장된 토큰으로 Session Expired 상태 업데이트.
 */
class SetSessionExpiredFromWebUseCase @Inject constructor(
    private val globalStateRepository: GlobalStateRepository,
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(): Boolean {
        val localAccessToken = authRepository.getLocalAccessToken()
        val oneAccessToken = authRepository.getOneAccessToken()
        // No server response exists here, so the 401 code and both current tokens are filled in
        // locally. globalId and errorCode stay null.
        val sessionExpiredError = NetworkError.HanaSessionExpired(
            httpStatusCode = 401,
            accessToken = localAccessToken.orEmpty(),
            oneAccessToken = oneAccessToken.orEmpty(),
            globalId = null,
            errorCode = null,
            message = "Session expired on web api call.",
        )
        // Tags the error with the Web origin and returns the repository's Boolean unchanged.
        return globalStateRepository.onSessionExpired(
            sessionExpiredError,
            SessionExpireOrigin.Web,
        )
    }
}
