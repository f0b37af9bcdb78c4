package com.dalridex.oqf.core.domain.usecase

/**
 * 고객 정보 초기화 UseCase
 */
interface ResetCustomerUseCase {
    /**
     * isLogout is nullable with a default of false, so implementations must also handle null.
     */
    suspend operator fun invoke(isLogout: Boolean? = false)
}
