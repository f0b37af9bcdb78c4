/*
 * Exposes a remote wallet API and an identity check as calls that return Result values, turning
 * thrown errors into app-level errors through ErrorMapper. The identity check derives PIN bytes
 * from the token and certificate, then requests a JWT, and wipes both byte arrays in finally
 * blocks.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import kotlin.Result

class CryptoService2(
    @JvmField val remoteSource: WalletApi2,
) : MobileIdService2 {

    /** 월렛 연결 해제 요청. */
    override suspend fun requestNotifyDisconnectWallet(walletId: String): Result<Unit> =
        runCatching {
            // getOrThrow rethrows a remote failure so getOrElse can map it through toAppError.
            remoteSource.requestNotifyDisconnectWallet(walletId).getOrThrow()
            Result.success(Unit)
        }.getOrElse { Result.failure(ErrorMapper.toAppError(it)) }

    /** 본인확인용 인증. */
    override suspend fun verifyIdentify(
        token: String,
        certificate: ByteArray,
        diversion: String,
    ): Result<IdentifyVerification> {
        // Any Exception from the steps below becomes a failure via toIdentifyError, and the
        // caller's certificate array is zeroed afterwards.
        return try {
            val pinCodeBytes = encodeDigits(token, certificate)
            // The inner finally zeroes the derived PIN bytes even when parsing, encryption or the
            // JWT request throws.
            try {
                val (randPwd, identity) = parseIdentityPair(pinCodeBytes)

                val encryptedVcJwt = encryptRsaAesWithDidDocument(diversion)
                val walletId = loadWalletId()

                val jwt = requestIdentifyJwt(encryptedVcJwt, walletId)
                Result.success(IdentifyVerification(randPwd, identity, jwt))
            } finally {
                // 메모리 초기화
                pinCodeBytes.fill(0)
            }
        } catch (e: Exception) {
            // 에러 상황에 대한 매핑을 Mapper로부터 추론
            Result.failure(ErrorMapper.toIdentifyError(e))
        } finally {
            // 메모리 초기화
            certificate.fill(0)
        }
    }
}
