/*
 * Declares a suspend call that submits a legal representative's agreement for a child account,
 * returning a Kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

interface LegalAgreementService {
    suspend fun agree(
        childAccountName: String,
        legalRepresentativeAccountName: String,
        requestMessage: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult>
}
