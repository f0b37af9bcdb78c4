/*
 * Implements LegalRepresentativeAgreementApi by handing the legal-representative agreement
 * confirmation to MobileIdService2 and adding no logic of its own.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import javax.inject.Inject

class LegalRepresentativeAgreeConfirmImpl @Inject constructor(
    private val mobileIdService: MobileIdService2
) : LegalRepresentativeAgreementApi {
    override suspend fun confirmLegalRepresentativeAgreement(
        finAcno: String,
        agreeType: String,
        legalRepresentativeAgreeConfirmRequestMessage: LegalRepresentativeAgreeConfirmRequestMessage?
    ): Result<LegalRepresentativeAgreeResult> {
        // finAcno, agreeType and the nullable request message pass through unchanged, so the
        // Result and any thrown error come straight from MobileIdService2.
        return mobileIdService.confirmLegalRepresentativeAgree(finAcno, agreeType, legalRepresentativeAgreeConfirmRequestMessage)
    }
}
