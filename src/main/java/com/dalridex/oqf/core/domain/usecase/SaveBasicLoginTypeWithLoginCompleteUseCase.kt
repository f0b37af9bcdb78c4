package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

/**
 * 기본 로그인유형(basic)이 없을 때 설정
 *
 * 현재 기본 로그인타입이 설정되어 있지 않으면 지정된 loginType으로 설정한다.
 * 이미 값이 있으면 변경하지 않는다.
 */
class SaveBasicLoginTypeWithLoginCompleteUseCase @Inject constructor(
    private val repository: LoginTypeRepository,
) {
    suspend operator fun invoke(loginType: LoginType) {
        // Only fills an empty value. A basic type already stored is never overwritten, so the
        // first completed login decides it.
        if (repository.getBasicLoginType() == null) {
            repository.setBasicLoginType(loginType)
        }
    }
}
