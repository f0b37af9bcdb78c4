/*
 * Submits the agreed terms for one transaction through the session's term-agree use case, whose
 * issueVc call produces the agreement Result returned here without change.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult

internal class MobileIdTermAgreeLambda(
    private val manager: AppSessionManager,
) {
    suspend operator fun invoke(
        licenseCode: String,
        transactionId: String,
        agreedTerms: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult> {
        // The session is looked up anew on every call, so no session is held between invocations.
        return manager.getSession().serviceTermAgreeUseCase.issueVc(
            licenseCode = licenseCode,
            transactionId = transactionId,
            agreedTerms = agreedTerms,
        )
    }
}
