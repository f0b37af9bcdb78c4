/*
 * Implements FaceAuthenticator by forwarding each authenticate call, with all seven arguments in
 * the same order, to the injected FaceAuthService and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class FaceAuthenticatorImpl @Inject constructor(private val faceAuthService: FaceAuthService) :
    FaceAuthenticator {
    override suspend fun authenticate(
        birthday: String?, selfie: SelfiValue?, phoneCarrier: String?, name: String?,
        verifiableCredentialType: VerifiableCredentialType?,
        returnReviewResult: Boolean,
        cc: List<VcConnectParameter>?
    ): Result<FaceAuthenticateResult> {
        // Nothing is checked or mapped here, so null arguments, failures and the
        // returnReviewResult flag reach authenticateFace exactly as the caller passed them.
        return faceAuthService.authenticateFace(
            birthday,
            selfie,
            phoneCarrier,
            name,
            verifiableCredentialType,
            returnReviewResult,
            cc
        )
    }
}
