/*
 * Defines one suspending face-authentication call that returns its outcome wrapped in a Result
 * instead of throwing.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface FaceAuthenticator2 {
    /**
     * The useCache default is recomputed at each call by parsing a decoded string, and non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    suspend fun authenticateFace(
        requestId: String,
        mode: FaceAuthMode,
        sessionId: String,
        verificationCode: String,
        credentialType: VerifiableCredentialType?,
        useCache: Boolean = Integer.parseInt(StringDecoder.decodeStringI(-1481154986, byteArrayOf(102), 372132942, false)) > 1,
        extraParams: List<VcConnectParameter>? = null
    ): Result<FaceAuthenticateResult>
}
