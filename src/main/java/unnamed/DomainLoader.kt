/*
 * Loads a DomainResult by handing straight back what the injected repository's fetchDocument
 * returns, success or error, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class DomainLoader @Inject constructor(
    private val repository: HomeRepository
) {
    suspend fun loadDomainResult(): DomainResult<LoadResult, DomainError> {
        return repository.fetchDocument()
    }
}
