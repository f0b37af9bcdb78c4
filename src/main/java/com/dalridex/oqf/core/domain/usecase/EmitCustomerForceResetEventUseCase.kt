package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
/// 고객 상태 강제 초기화 이벤트 발행
/// - [입력]
///   - [debugLabel] 디버깅 라벨
/// - [반환]
///   - Unit
///===================================================================================================================================================
class EmitCustomerForceResetEventUseCase @Inject constructor(
    private val customerRepository: CustomerRepository
) {
    /**
     * debugLabel is forwarded unchanged. This suspends until the repository call returns, so
     * callers can order later steps after the emit.
     */
    suspend operator fun invoke(debugLabel: String) {
        customerRepository.emitCustomerForceResetEvent(debugLabel)
    }
}
