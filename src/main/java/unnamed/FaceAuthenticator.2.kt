/*
 * Declares a suspending face-authentication contract that returns a Result of
 * FaceAuthenticateResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface FaceAuthenticator {
    /**
     * Callers that omit option get a default computed on each call: true only when the decoded
     * value is greater than 1.
     */
    suspend fun faceAuthenticate(
        requestId: String,
        session: AuthSession,
        firstValue: String,
        secondValue: String,
        credentialType: VerifiableCredentialType,
        option: Boolean = StringDecoder.decode(byteArrayOf(), 947532565, -374204200, -1831174308, 1120099269, false)
            .toInt() > 1
    ): Result<FaceAuthenticateResult>
}
