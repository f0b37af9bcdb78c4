package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 마지막 로그인 타입을 기준으로 OneSign이 아닌 로그인 타입을 조회하는 UseCase
/// - [입력]
///   - 없음 (파라미터 없음)
/// - [반환]
///   - 조회된 로그인 타입 (LoginType)
///===================================================================================================================================================
class FindNotOneSignLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    /**
     * Reads the last login type first, then uses it as the key for the non-OneSign lookup. Both
     * calls suspend and run in that order.
     */
    suspend operator fun invoke(): LoginType = repository.getLastLoginType().let { repository.findNotOneSignLoginType(it) }
}
