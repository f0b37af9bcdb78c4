/*
 * Supplies the VcTypeItem list by passing the DomainResult from HomeRepository.fetchTransactions
 * through unchanged, with NetworkError as its failure type.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class VcTypesProvider @Inject constructor(
    private val repository: HomeRepository,
) {
    suspend fun fetchVcTypes(): DomainResult<List<VcTypeItem>, NetworkError> {
        return repository.fetchTransactions()
    }
}
