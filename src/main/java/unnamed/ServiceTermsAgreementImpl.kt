/*
 * Passes service-term agreement items, with the service and term codes, straight to the injected
 * MobileIdServiceRepository and returns its Result unchanged, adding no validation or mapping.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import javax.inject.Inject

class ServiceTermsAgreementImpl @Inject constructor(
    private val repository: MobileIdServiceRepository
) : ServiceTermsAgreement {

    override suspend fun agreeToServiceTerms(
        svcCd: String,
        termWthnCd: String,
        tmscItems: List<MobileIdServiceTermAgreeItem>
    ): Result<MobileIdServiceTermAgreeResult> {

        return repository.agreeToMobileIdServiceTerms(
            svcCd,
            termWthnCd,
            tmscItems
        )
    }
}
