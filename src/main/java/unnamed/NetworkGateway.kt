/*
 * Injectable gateway that hands a URL and its string parameters to NetworkClient.request and
 * returns that DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class NetworkGateway @Inject constructor(
    private val client: NetworkClient,
) {
    suspend fun fetch(url: String, params: Map<String, String>): DomainResult<String, NetworkError> =
        client.request(url, params)
}
