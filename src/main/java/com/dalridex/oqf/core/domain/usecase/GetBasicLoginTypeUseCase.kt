package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 기본 로그인 타입 조회 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 기본 로그인 타입 [LoginType]
///===================================================================================================================================================
class GetBasicLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    /**
     * Counterpart of ClearBasicLoginTypeUseCase. The result cannot be null, so what this returns
     * after a clear is up to the repository.
     */
    suspend operator fun invoke(): LoginType? = repository.getBasicLoginType()
}
