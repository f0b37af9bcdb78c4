/*
 * Builds a FaceCert request from the given request id and passes it to the injected data source.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class FaceCertFetcher @Inject constructor(
    private val dataSource: FaceCertDataSource
) {
    suspend fun fetch(requestId: String): DomainResult<FaceCertResult, NetworkError> {
        val request = FaceCert(requestId)
        // The data source's result is returned as is.
        return dataSource.load(request)
    }
}
