/*
 * Checks that a one-time token is not blank, asks MobileIdAuthApi to authenticate face access with
 * it, and returns the result. A failure is rewrapped by ExceptionFactory first, and every outcome
 * passes through ResultTagger.tag.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class FaceServerVerificationUseCase @Inject constructor(
    private val repository: MobileIdAuthApi
) : FaceAccessUseCase {
    override suspend fun execute(
        serviceNameOtToken: String,
        mainTokenSource: TokenSource,
        vcType: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult> {
        // An empty or whitespace-only token throws IllegalArgumentException before anything is
        // logged or sent, with a message built by StringDecoder.
        require(!serviceNameOtToken.isBlank()) {
            StringDecoder.decodeTripleKeyString(-1268016283, 487621036, -1481751054, byteArrayOf(), false)
        }
        LogHolder.logger.log("[USECASE][RAON] FaceServerVerificationUseCase mainTokenSource=input, vcTypeCode=${vcType.code}")
        val result = repository.authenticateFaceAccessToken(
            serviceNameOtToken,
            mainTokenSource,
            vcType
        )
        // Failures are mapped to the app's own exception type before the result is handed on
        val mapped = result.exceptionOrNull()?.let {
            // Only the exception is swapped, so a success passes through as the same Result
            // object.
            Result.failure<AuthenticateFaceAccessTokenResult>(
                ExceptionFactory.instance.create(it)
            )
        } ?: result
        // Success and mapped failure are tagged with the same decoded label.
        return ResultTagger.tag(
            mapped,
            StringDecoder.decodeStringH(844346186, -1534423694, byteArrayOf(), 1248558764, 140126615, false)
        )
    }
}
