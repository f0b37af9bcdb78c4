/*
 * Bridges the BioAuthenticator2 contract to BioAuthStatusRepository: it logs the requested
 * biometric type, then returns the repository's Result after passing it through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import javax.inject.Inject

class BiometricAuthenticator @Inject constructor(
    val authenticateRepo: BioAuthStatusRepository
) : BioAuthenticator2 {

    override suspend fun authenticate(bioType: BioAuthenticateType): Result<BioAuthenticateStatusType> {
        AppLog.log("[USECASE][RAON] GetBiometricAuthenticateStatusUseCase bioType=$bioType")
        // The repository's Result, success or failure, goes out through logUseCaseResult; this
        // class never builds a failure itself.
        return authenticateRepo.authenticate(bioType).logUseCaseResult(
            StringDecoder.decodeString(-1994905576, byteArrayOf(), 1259739288, -1913175755, -578417075, false)
        )
    }
}
