/*
 * Wraps DataFetcher as an injectable dependency and hands each HTTP request to it unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class NetworkFetcher @Inject constructor(
    private val dataFetcher: DataFetcher,
) {
    /**
     * Returns the fetcher's result as is, and the out projection lets any NetworkError subtype
     * come back.
     */
    suspend fun fetch(request: HttpRequest): DomainResult<String, out NetworkError> =
        dataFetcher.fetchResult(request)
}
