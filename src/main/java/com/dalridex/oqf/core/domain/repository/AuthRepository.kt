/*
 * Declares token access and device-session control: synchronous getters for cached access tokens,
 * suspend calls that exchange or refresh a nonce access token, and calls that mark the session
 * expired or invalidated. The device session state is a StateFlow, so a new collector gets the
 * current value at once.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin

import kotlinx.coroutines.flow.StateFlow

interface AuthRepository {
    val deviceSessionStateFlow: StateFlow<DeviceSessionState>

    fun getOneAccessToken(): String?
    fun clearOneAccessToken()
    fun getLocalAccessToken(): String?

    suspend fun tryNonceAccessToken(forWidget: Boolean = false): DomainResult<NonceAccessToken, DeviceAuthExchangeError>

    suspend fun refreshDeviceSessionState(): DomainResult<NonceAccessToken, DeviceAuthExchangeError>


    /**
     * Both expiry calls take the same error type and origin and return a Boolean.
     */
    suspend fun setDeviceSessionExpired(
        error: NetworkError.HanaSessionExpired,
        origin: SessionExpireOrigin
    ): Boolean

    suspend fun setLoginSessionInvalidated(
        error: NetworkError.HanaSessionExpired,
        origin: SessionExpireOrigin,
    ): Boolean

    fun clear()
}
