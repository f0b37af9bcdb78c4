/*
 * Exchanges an SSO code for a nonce in one suspend call, returning either a HanaGroupNonce or a
 * NetworkError inside DomainResult.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.HanaGroupNonce
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode

interface HanaGroupRepository {
    suspend fun getHanaGroupSSONonce(hanaGroupSsoCode: HanaGroupSsoCode): DomainResult<HanaGroupNonce, NetworkError>
}
