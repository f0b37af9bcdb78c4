/*
 * Requests a nonce access token from the auth repository and wraps the outcome as a DomainResult
 * of a token or a device-auth exchange error.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject

class TryNonceAccessTokenUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    /**
     * Calls with no argument, so the repository's default parameter applies, unlike the widget
     * variant, which passes true.
     */
    suspend operator fun invoke(): DomainResult<NonceAccessToken, DeviceAuthExchangeError> = repository.tryNonceAccessToken()
}
