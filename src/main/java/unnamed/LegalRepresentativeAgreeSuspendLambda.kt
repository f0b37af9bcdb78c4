/*
 * Sends a legal-representative agreement request through the use case of the current session and
 * returns its Result as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

/**
 * Unlike the confirm call, this one goes through the use case rather than the repository.
 */
internal suspend fun AppSessionManager.LegalRepresentativeAgreeSuspendLambda(
    firstArg: String,
    secondArg: String,
    thirdArg: LegalRepresentativeAgreeRequestMessage,
): Result<LegalRepresentativeAgreeResult> =
    getSession().getLegalRepresentativeAgreeUseCase().legalRepresentativeAgree(
        firstArg,
        secondArg,
        thirdArg,
    )
