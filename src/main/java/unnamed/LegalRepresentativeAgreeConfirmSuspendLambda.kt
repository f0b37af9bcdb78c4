/*
 * Forwards a legal-representative agreement confirmation to the repository of the current session
 * and returns its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

/**
 * The session is looked up again on each call, and the two strings and the message are passed on
 * in their given order.
 */
internal suspend fun AppSessionManager.LegalRepresentativeAgreeConfirmSuspendLambda(
    firstArg: String,
    secondArg: String,
    thirdArg: LegalRepresentativeAgreeConfirmRequestMessage,
): Result<LegalRepresentativeAgreeResult> =
    getSession().getLegalRepresentativeAgreeRepository().confirmLegalRepresentativeAgree(
        firstArg,
        secondArg,
        thirdArg,
    )
