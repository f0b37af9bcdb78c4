/*
 * Asks VpApi for a service provider's status and type, then returns the Result that
 * logUseCaseResult produces from that response.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import javax.inject.Inject

/**
 * 역할: [VpApi]의 SP 상태 조회 API를 호출해 그 결과를 반환한다.
 */
class RequestSpVerificationUseCase @Inject constructor(
    private val vpApi: VpApi
) : ServiceProviderStatusSource {
    override suspend fun fetchStatus(
        serviceProviderId: String
    ): Result<ServiceProviderStatusAndType> {
        // Only the length of the identifier is logged, never the identifier itself.
        LogUtil.d("[USECASE][RAON] RequestSpVerificationUseCase serviceProviderDidLength=${serviceProviderId.length}")
        return vpApi.getServiceProviderStatus(serviceProviderId).logUseCaseResult(STLbgcz.STLbgdw(438492042, -181493822, 90722165, byteArrayOf(), -174943635, false))
    }
}
