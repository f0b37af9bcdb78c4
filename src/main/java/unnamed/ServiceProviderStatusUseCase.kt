/*
 * Implements ServiceProviderStatusRepository by handing the auth token straight to
 * VpMessageService.fetchProviderStatus and returning its Result unchanged, with no checks or
 * logging.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import javax.inject.Inject

class ServiceProviderStatusUseCase @Inject constructor(
    private val service: VpMessageService
) : ServiceProviderStatusRepository {

    override suspend fun fetchServiceProviderStatus(authToken: String): Result<ServiceProviderStatusAndType> {
        return service.fetchProviderStatus(authToken)
    }
}
