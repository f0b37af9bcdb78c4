/*
 * Declares the contract for querying access data as a DomainResult and managing access-info
 * listeners.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface AccessRepository {

    suspend fun requestData(query: String): DomainResult<AccessGroup, NetworkError>

    fun addListener(listener: AccessGroup.AccessInfo)

    fun clearListeners()
}
