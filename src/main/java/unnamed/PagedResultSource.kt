package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface PagedResultSource {

    /**
     * @return DomainResult containing the result or a [NetworkError]
     */
    suspend fun fetchDomainResult(): DomainResult<ExchangeRateModel, NetworkError>
    fun registerType(type: Class<*>)
}
