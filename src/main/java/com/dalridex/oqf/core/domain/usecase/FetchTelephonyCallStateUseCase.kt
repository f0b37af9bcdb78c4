package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.TelephonyCallState
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

//===================================================================================================================================================
/// [컨셉 및 구조]
/// 현재 통화 상태 Flow 반환 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - Flow<TelephonyCallState> 현재 통화 상태
///===================================================================================================================================================
class FetchTelephonyCallStateUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    /**
     * Like FetchLatestNetworkStateUseCase, this hands back ConnectivityRepository's Flow
     * unchanged. Calling invoke does not collect it, so callers must collect to get states.
     */
    operator fun invoke(): Flow<TelephonyCallState> = repository.fetchTelephonyCallState()
}
