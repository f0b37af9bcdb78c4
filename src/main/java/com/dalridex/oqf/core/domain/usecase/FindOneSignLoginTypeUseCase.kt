package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 마지막 로그인 타입을 기준으로 OneSign 로그인 타입을 조회하는 UseCase
/// - [입력]
///   - 없음 (파라미터 없음)
/// - [반환]
///   - 조회된 로그인 타입 (LoginType)
///===================================================================================================================================================
class FindOneSignLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {

    /**
     * Follows the same two-step order as FindNotOneSignLoginTypeUseCase, but the last login type
     * feeds the OneSign lookup. The declared result is non-null.
     */
    suspend operator fun invoke(): LoginType = repository.getLastLoginType().let { repository.findOneSignLoginType(it) }
}
