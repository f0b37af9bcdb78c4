/*
 * Loads the service terms for a license code, menualId and API version through the session's terms
 * use case, passing its Result back as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms

internal class MobileIdServiceTermsLambda(
    private val manager: AppSessionManager,
) {
    suspend operator fun invoke(
        licenseCode: String,
        menualId: String,
        apiVersion: String,
    ): Result<MobileIdServiceTerms> {
        return manager.getSession().serviceTermsUseCase.loadTerms(
            licenseCode = licenseCode,
            menualId = menualId,
            apiVersion = apiVersion,
        )
    }
}
