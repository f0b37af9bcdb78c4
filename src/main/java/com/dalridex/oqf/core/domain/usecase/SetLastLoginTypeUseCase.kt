/*
 * Stores the most recent login type through LoginTypeRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

/**
 * 마지막 로그인 타입 저장
 */
class SetLastLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository,
) {
    /**
     * Each call overwrites the stored value with the given non-null type; the repository's result
     * is returned.
     */
    suspend operator fun invoke(loginType: LoginType) = repository.setLastLoginType(loginType)
}
