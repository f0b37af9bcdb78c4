/*
 * Fetches VC issuance terms by turning the client id, transaction id, VC type and terms type given
 * at construction into a VcIssuanceTermsRequest, which is sent through the service from
 * GovApiTermsRepository.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.VcIssuanceTermsRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceTermsDto

class VcIssuanceTermsCall(
    private val clientId: String,
    private val transactionId: String,
    private val vcType: String,
    private val termsType: String,
    private val repository: GovApiTermsRepository,
) {
    suspend operator fun invoke(): ApiResult<VcIssuanceTermsDto> {
        val request = VcIssuanceTermsRequest(
            clientId = clientId,
            transactionId = transactionId,
            vcType = vcType,
            termsType = termsType,
        )
        // The ApiResult is returned unchanged, so the caller handles success and failure.
        return GovApiTermsRepository.getGovApiService(repository).fetchVcIssuanceTerms(request)
    }
}
