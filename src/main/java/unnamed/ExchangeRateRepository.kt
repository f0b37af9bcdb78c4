/*
 * Repository for exchange rates that delegates each fetch to the injected remote source and
 * returns its DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class ExchangeRateRepository @Inject constructor(
    private val remoteSource: ExchangeRateRemoteSource,
) {
    suspend fun fetch(): DomainResult<ExchangeRateModel, NetworkError> =
        remoteSource.fetchDomainResult()
}
