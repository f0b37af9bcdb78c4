/*
 * Treats the splash as done once StartupConfigRepository holds a config, and a null config means
 * it is not done.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import javax.inject.Inject

/**
 * 스플래시 완료 여부 확인 UseCase
 */
class IsSplashDoneUseCase @Inject constructor(
    private val repository: StartupConfigRepository
) {
    operator fun invoke(): Boolean = repository.getConfig() != null
}
