/*
 * Implements QrAuthenticator3 by passing the token, QR data, user key and cert type straight to
 * the injected QR service and returning its Result as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import javax.inject.Inject

class QrAuthenticator @Inject constructor(
    private val qrAuthService: QrAuthService,
) : QrAuthenticator3 {

    override suspend fun authenticate(authToken: String, qrData: String, userKey: String, certType: String): Result<QrAuthenticateResult> =
        qrAuthService.authenticate(authToken, qrData, userKey, certType)
}
