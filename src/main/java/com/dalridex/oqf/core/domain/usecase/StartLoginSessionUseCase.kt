/*
 * Starts a login session through the session repository without suspending and returns whatever
 * the repository's start call returns.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import javax.inject.Inject

class StartLoginSessionUseCase @Inject constructor(
    private val sessionRepository: LoginSessionRepository
) {
    operator fun invoke() = sessionRepository.startLoginSession()
}
