package unnamed

import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult

/**
 * QR 인증 요청 계약.
 */
interface QrAuthenticator2 {
    /**
     * QR 인증을 요청하고 결과를 반환한다.
     */
    suspend fun authenticate(
        relayDomain: String,
        relaySecret: String,
        domainNo: String,
        qrIv: String,
    ): Result<QrAuthenticateResult>
}
