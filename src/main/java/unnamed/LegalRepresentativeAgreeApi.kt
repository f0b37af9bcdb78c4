/*
 * Declares one suspending agreement call keyed by bank code and request id, returning a Result
 * that holds either the agreement outcome or a failure.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

interface LegalRepresentativeAgreeApi {
    suspend fun agree(
        bankCode: String,
        requestId: String,
        request: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult>
}
