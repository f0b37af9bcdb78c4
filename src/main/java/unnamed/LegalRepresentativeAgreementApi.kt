/*
 * Declares one suspending call that sends a confirm request for a given user key and agreement id,
 * with success or failure carried in a Kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

interface LegalRepresentativeAgreementApi {
    suspend fun confirmLegalRepresentativeAgreement(
        userKey: String,
        agreementId: String,
        request: LegalRepresentativeAgreeConfirmRequestMessage
    ): Result<LegalRepresentativeAgreeResult>
}
