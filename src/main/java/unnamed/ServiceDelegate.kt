/*
 * Forwards an account page lookup to the repository, so the result and any error come straight
 * from fetchAccountPage.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DevSampleError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class ServiceDelegate @Inject constructor(
    val service: DevSamplesRepository,
) {
    suspend fun lookup(accountId: String, page: Int): DomainResult<DevSamplesPage, DevSampleError> {
        return service.fetchAccountPage(accountId, page)
    }
}
