package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [컨셉 및 구조]
/// 현재 네트워크 타입 조회 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 현재 네트워크 타입 (String)
///===================================================================================================================================================
class GetCurrentNetworkTypeUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    /**
     * Returns a plain String, not a model type. No constants are defined here, so compare it only
     * with values produced by the same repository.
     */
    operator fun invoke(): String = repository.getCurrentNetworkType()
}
