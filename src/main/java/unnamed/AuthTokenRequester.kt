/*
 * Passes the parameter straight to the injected CredentialStore and returns its DomainResult
 * unchanged, with no extra handling.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class AuthTokenRequester @Inject constructor(
    private val credentialStore: CredentialStore
) {
    suspend fun requestAuthToken(param: String):
            DomainResult<AuthToken, DomainError> =
        credentialStore.requestCredentials(param)
}
