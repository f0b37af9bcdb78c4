/*
 * Exposes the legal-representative agreement request as an injectable callable use case.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import javax.inject.Inject

class LegalAgreementUseCase @Inject constructor(
    private val mobileIdService: MobileIdService
) : LegalRepresentativeAgreeApi {

    override suspend operator fun invoke(
        agreementId: String,
        accountNo: String,
        message: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult> {
        // All three arguments go to MobileIdService unchanged, and its Result is returned as is,
        // failures included.
        return mobileIdService.requestLegalRepresentativeAgree(
            agreementId,
            accountNo,
            message
        )
    }
}
