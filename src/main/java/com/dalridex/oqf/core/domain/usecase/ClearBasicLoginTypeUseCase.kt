/*
 * Suspends while the login-type repository deletes the stored basic login type, and returns
 * nothing to report success or failure.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

//기본 로그인 타입 삭제
class ClearBasicLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    suspend operator fun invoke() {
        repository.clearBasicLoginType()
    }
}
