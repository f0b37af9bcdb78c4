/*
 * An injected wrapper whose fetchWallet suspends on CredentialRepository.fetchCredentials and
 * returns that DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class RemoteDataDelegate @Inject constructor(
    @JvmField val api: CredentialRepository
) {
    suspend fun fetchWallet(): DomainResult<ServerDateTime, NetworkError> {
        return api.fetchCredentials()
    }
}
