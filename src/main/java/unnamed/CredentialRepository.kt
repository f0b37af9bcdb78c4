/*
 * Declares one suspending credential fetch that returns a DomainResult typed with ServerDateTime
 * and NetworkError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface CredentialRepository {
    suspend fun fetchCredentials(): DomainResult<ServerDateTime, out NetworkError>
}
