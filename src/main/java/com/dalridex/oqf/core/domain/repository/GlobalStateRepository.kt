/*
 * Exposes app-wide GlobalState as a StateFlow, with handlers for token time refresh, service
 * disabled and session expired signals, and clearState to reset it.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin

import kotlinx.coroutines.flow.StateFlow

interface GlobalStateRepository {
    val state: StateFlow<GlobalState>

    fun clearState()

    fun onOneAccessTokenTimeRefreshedFromRemote()

    fun onServiceDisabled(error: NetworkError.HanaServiceDisabled)

    /**
     * Only this handler suspends and returns a Boolean; its parameters match
     * AuthRepository.setDeviceSessionExpired.
     */
    suspend fun onSessionExpired(
        error: NetworkError.HanaSessionExpired,
        origin: SessionExpireOrigin,
    ): Boolean
}
