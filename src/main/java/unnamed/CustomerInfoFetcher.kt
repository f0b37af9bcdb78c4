/*
 * Returns whatever customer-type result the injected repository loads, unchanged; it keeps no
 * state and adds no error mapping of its own.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

internal class CustomerInfoFetcher @Inject constructor(
    private val dataSource: HomeRepository
) {
    suspend fun fetchCustomerInfo(): DomainResult<CustomerTypeModel, DomainError> {
        return dataSource.load()
    }
}
