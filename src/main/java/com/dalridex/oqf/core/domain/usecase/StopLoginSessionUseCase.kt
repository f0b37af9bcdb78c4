/*
 * Stops the login session through the session repository without suspending and returns whatever
 * the repository's stop call returns.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import javax.inject.Inject

class StopLoginSessionUseCase @Inject constructor(
    private val sessionRepository: LoginSessionRepository
) {
    operator fun invoke() = sessionRepository.stopLoginSession()
}
