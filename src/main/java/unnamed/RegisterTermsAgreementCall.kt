/*
 * Packs the client id, transaction id and agreed items fixed at construction into a
 * ServiceTermAgreeRequest, submits it through the service obtained from GovApiTermsRepository, and
 * hands back the resulting ApiResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.ServiceTermAgreeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTermAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MobileIdServiceTermAgreeItemData

class RegisterTermsAgreementCall(
    private val clientId: String,
    private val transactionId: String,
    private val agreeItems: List<MobileIdServiceTermAgreeItemData>,
    private val repository: GovApiTermsRepository,
) {
    suspend operator fun invoke(): ApiResult<ServiceTermAgreeDto> {
        val request = ServiceTermAgreeRequest(
            clientId = clientId,
            transactionId = transactionId,
            items = agreeItems,
        )
        // The service is fetched afresh on every invoke, so repeated calls send the same field
        // values again.
        return GovApiTermsRepository.getGovApiService(repository).registerTermsAgreement(request)
    }
}
