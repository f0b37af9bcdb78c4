/*
 * Registers the current FCM token with the wallet server when it is non-blank and differs from the
 * value returned by fetchWalletTokenHandle. It fetches wallet VCs, resolves a wallet id from them,
 * registers that id with the token through safeWalletApi, then stores the token; runCatching turns
 * any thrown error into a failed Result.
 */
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class Aes256Cipher(
    @JvmField val safeWalletApi: SafeWalletApi,
    @JvmField val authTokenIssuer: AuthTokenIssuer
) : CryptoService {

    /** MobileID FCM 토큰 갱신 및 서버에 등록 */
    override suspend fun refreshMobileIdFcmToken(): Result<Unit> = runCatching {
        val fcmToken = getFcmToken()
        val serialNumber = fetchWalletTokenHandle()
        if (fcmToken.isNotBlank() && fcmToken != serialNumber) {
            // getOrThrow rethrows a failed VC request, so the function returns that failure and
            // skips registration.
            val vc = authTokenIssuer.requestWalletVcs(WalletPurpose.WALLET_VC_LIST).getOrThrow()
            val decryptedTokenHandle = resolveWalletIdFromWalletTokenHandle(vc, StringDecoder.decodeStringG(byteArrayOf(), -187230695, 668072456, 1919582257, -1483138380, false))
            // A blank id makes require throw, which becomes a failed Result before registration.
            require(decryptedTokenHandle.isNotBlank()) { StringDecoder.decodeStringH(byteArrayOf(), -635124438, -532303518, false) }
            safeWalletApi.registerWalletId(decryptedTokenHandle, fcmToken).getOrThrow()
            // This runs only after registration succeeded, since the getOrThrow above throws
            // first.
            storeWalletId(fcmToken)
            AppLogger.sink.logInfo(StringDecoder.decodeStringD(byteArrayOf(), 310592289, 57501850, 173983647, false))
        } else {
            // 토큰이 비어 있거나 이미 등록된 토큰과 같으면 등록을 건너뛴다
            AppLogger.sink.logEvent(StringDecoder.decodeStringB(-350866156, 851375521, -654145471, -309115059, byteArrayOf(), false), mapOf(StringDecoder.decodeStringF(15013977, -1093747265, byteArrayOf(), -1620295700, -1635623365, false) to StringDecoder.decodeStringA(-368579967, 1584899972, byteArrayOf(), false), StringDecoder.decodeStringD(byteArrayOf(), 1101801315, -1630700459, 436183858, false) to (if (fcmToken.isBlank()) StringDecoder.decodeStringE(-670556922, -887132857, byteArrayOf(), 1489828885, false) else StringDecoder.decodeStringC(-93661825, byteArrayOf(), -1016782521, 887412256, false))))
        }
    }
}
