/*
 * Declares one suspend fetch that yields a string or a NetworkError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface DataFetcher {
    suspend fun fetchResult(request: FetchRequest): DomainResult<String, NetworkError>
}
