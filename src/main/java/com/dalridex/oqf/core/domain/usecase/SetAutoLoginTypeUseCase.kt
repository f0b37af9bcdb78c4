/*
 * Stores the auto-login type through LoginTypeRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

/**
 * 자동 로그인 타입 저장
 */
class SetAutoLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository,
) {
    /**
     * The type is nullable, so null is forwarded as is; the repository decides what storing null
     * means.
     */
    suspend operator fun invoke(loginType: LoginType?) = repository.setAutoLoginType(loginType)
}
