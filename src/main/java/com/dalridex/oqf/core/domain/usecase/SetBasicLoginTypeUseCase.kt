/*
 * Stores the basic login type through LoginTypeRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

/**
 * 기본 로그인 타입 저장
 */
class SetBasicLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository,
) {
    /**
     * Overwrites unconditionally, unlike SaveBasicLoginTypeWithLoginCompleteUseCase, which writes
     * only when no basic type exists yet.
     */
    suspend operator fun invoke(loginType: LoginType) = repository.setBasicLoginType(loginType)
}
