/*
 * Looks up the auto-login type from the login-type repository through a suspending call.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 자동로그인 타입 조회 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 자동로그인 타입 [LoginType]
///===================================================================================================================================================
class GetAutoLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    /**
     * The result is nullable, and this class passes a null through without a default, so every
     * caller must handle the case where no auto-login type comes back.
     */
    suspend operator fun invoke(): LoginType? = repository.getAutoLoginType()
}
