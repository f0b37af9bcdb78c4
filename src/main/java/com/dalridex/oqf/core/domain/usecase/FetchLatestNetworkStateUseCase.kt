/*
 * Exposes network state as a Flow of NetworkStateModel taken from the connectivity repository, so
 * callers can observe state changes over time instead of reading a single value.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.NetworkStateModel
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

//===================================================================================================================================================
/// [컨셉 및 구조]
///   실시간 네트워크 상태 확인 UseCase
///   - [입력]
///     - 없음
///   - [반환]
///     - 네트워크 상태 ([NetworkStateModel]) Flow
///===================================================================================================================================================
class FetchLatestNetworkStateUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    /**
     * The repository's Flow is returned directly and is not collected here; this class adds no
     * mapping, buffering or error handling to the stream.
     */
    operator fun invoke(): Flow<NetworkStateModel> = repository.fetchLatestNetworkState()
}
