/*
 * Requests a HanaGroupNonce for a given HanaGroupSsoCode through the HanaGroup repository,
 * returning a DomainResult that carries either the nonce or a NetworkError.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.HanaGroupNonce
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode
import com.dalridex.oqf.core.domain.repository.HanaGroupRepository
import javax.inject.Inject

class GetHanaGroupSSONonceUseCase @Inject constructor(
    private val repository: HanaGroupRepository,
) {
    /**
     * Callers must check the result for its NetworkError side before using the nonce.
     */
    suspend operator fun invoke(
        hanaGroupSsoCode: HanaGroupSsoCode
    ): DomainResult<HanaGroupNonce, NetworkError> {
        return repository.getHanaGroupSSONonce(hanaGroupSsoCode)
    }
}
