package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [컨셉 및 구조]
/// 현재 IP 주소 조회 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 현재 IP 주소 (String)
///===================================================================================================================================================
class GetCurrentIPAddressUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    /**
     * A one-shot synchronous read, unlike the Flow-based network state. Call it again to see a
     * change after the network switches.
     */
    operator fun invoke(): String = repository.getCurrentIPAddress()
}
