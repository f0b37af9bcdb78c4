package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 로그인 타입 ID에 해당하는 로그인 타입 조회
/// - [입력]
///   - loginType: 조회할 로그인 타입 ID
/// - [반환]
///   - 매칭되는 LoginType
///===================================================================================================================================================
class FindLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    /**
     * The ID string is passed unchecked. The return type is non-null, so the repository must
     * either resolve an unknown ID or throw.
     */
    suspend operator fun invoke(loginType: String): LoginType? = repository.findLoginType(loginType)
}
