/*
 * Extends the login session through LogoutRepository, but only when IsLoginUseCase reports a
 * login.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.repository.LogoutRepository
import javax.inject.Inject

/**
 * 로그인 연장 UseCase
 */
class RequestExtendLoginUseCase @Inject constructor(
    private val logoutRepository: LogoutRepository,
    private val isLoginUseCase: IsLoginUseCase,
) {
    suspend operator fun invoke(): DomainResult<Unit, NetworkError> {
        val isLogin = isLoginUseCase()
        // Being logged out counts as success, so callers get Success(Unit) with no repository call
        // and never a NetworkError.
        if (!isLogin) {
            return DomainResult.Success(Unit)
        }
        return logoutRepository.extendLogin()
    }
}
