/*
 * Declares a suspending QR authentication call that returns its outcome or failure wrapped in a
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult

import kotlin.Result

/**
 * QR 인증 서비스 인터페이스
 */
interface QrAuthenticator3 {
    suspend fun authenticate(
        qrCode: String,
        deviceId: String,
        accessToken: String,
        ciInfo: String
    ): Result<QrAuthenticateResult>
}
