/*
 * Suspends to read from the login type repository whether auto login is enabled.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

class GetEnableAutoLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    /**
     * Must be called from a coroutine because the repository read suspends.
     */
    suspend operator fun invoke(): Boolean {
        return repository.getEnableAutoLogin()
    }
}
