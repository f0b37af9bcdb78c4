/*
 * Reports network connectivity through ConnectivityRepository, querying it on each call because
 * this class stores nothing itself.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

/**
 * 네트워크 연결 상태 확인 UseCase
 */
class IsNetworkConnectedUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    operator fun invoke(): Boolean = repository.isNetworkConnected()
}
