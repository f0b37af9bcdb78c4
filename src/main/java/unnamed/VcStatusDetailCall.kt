/*
 * Requests status detail for one VC by putting the constructor's client id, transaction id, VC
 * type and VC id into a VcStatusDetailRequest, which is sent via the GovApiTermsRepository
 * service.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.VcStatusDetailRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcStatusDetailDto

class VcStatusDetailCall(
    private val clientId: String,
    private val transactionId: String,
    private val vcType: String,
    private val vcId: String,
    private val repository: GovApiTermsRepository,
) {
    suspend operator fun invoke(): ApiResult<VcStatusDetailDto> {
        val request = VcStatusDetailRequest(
            clientId = clientId,
            transactionId = transactionId,
            vcType = vcType,
            vcId = vcId,
        )
        // Nothing is checked here; the ApiResult goes straight back to the caller.
        return GovApiTermsRepository.getGovApiService(repository).fetchVcStatusDetail(request)
    }
}
