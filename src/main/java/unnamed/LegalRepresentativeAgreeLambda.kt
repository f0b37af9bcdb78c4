/*
 * Forwards a legal representative's agreement request, with its license code and menualId, to the
 * current session's agree use case and hands back its Result unchanged, so failures reach the
 * caller as a value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

internal class LegalRepresentativeAgreeLambda(
    private val manager: AppSessionManager,
) {
    suspend operator fun invoke(
        licenseCode: String,
        menualId: String,
        requestMessage: LegalRepresentativeAgreeRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> {
        // The session is fetched on each call rather than stored, so every invocation uses
        // whatever getSession returns at that moment.
        return manager.getSession().legalRepresentativeAgreeUseCase.agree(
            licenseCode = licenseCode,
            menualId = menualId,
            requestMessage = requestMessage,
        )
    }
}
