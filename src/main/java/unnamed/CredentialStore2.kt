/*
 * Declares a credential store: suspend calls load a status, list profiles for a key, request
 * credentials and list BankCodeVcModel entries, each wrapped in DomainResult, plus synchronous key
 * checks and removal.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

interface CredentialStore2 {
    suspend fun loadStatus(): DomainResult<ProductBasketModel, DomainError>
    suspend fun listProfiles(key: String): DomainResult<List<String>, DomainError>
    suspend fun requestCredentials(key: String): DomainResult<CredentialsResponse, DomainError>
    suspend fun listVcs(): DomainResult<List<BankCodeVcModel>, DomainError>
    fun containsCredential(key: String): Boolean
    fun removeCredential(key: String): Unit
}
