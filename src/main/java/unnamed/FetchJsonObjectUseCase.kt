/*
 * Injectable use case that hands a request string to JsonObjectRepository.fetch and returns its
 * DomainResult of JSONObject or NetworkError unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject
import javax.inject.Inject

class FetchJsonObjectUseCase @Inject constructor(
    private val repository: JsonObjectRepository
) {
    suspend operator fun invoke(request: String): DomainResult<JSONObject, NetworkError> {
        return repository.fetch(request)
    }
}
