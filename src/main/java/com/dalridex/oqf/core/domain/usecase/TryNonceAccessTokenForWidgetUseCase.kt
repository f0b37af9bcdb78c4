/*
 * Asks the auth repository for a nonce access token and yields either the token or a device-auth
 * exchange error inside a DomainResult.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject

class TryNonceAccessTokenForWidgetUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    /**
     * Passing true is the only difference from the plain nonce use case, which calls the same
     * repository method with no argument.
     */
    suspend operator fun invoke(): DomainResult<NonceAccessToken, DeviceAuthExchangeError> = repository.tryNonceAccessToken(true)
}
