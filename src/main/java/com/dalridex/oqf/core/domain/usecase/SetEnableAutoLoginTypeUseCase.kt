/*
 * Turns the auto-login enable flag on or off through LoginTypeRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

class SetEnableAutoLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository,
) {
    /**
     * Sets only the flag; the type itself is stored by SetAutoLoginTypeUseCase.
     */
    suspend operator fun invoke(isAuto: Boolean) = repository.setEnableAutoLogin(isAuto)
}
