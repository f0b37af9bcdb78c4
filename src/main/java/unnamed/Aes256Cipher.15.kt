/*
 * Sends a legal-guardian notification and refreshes the VP submission key through SafeWalletApi.
 * The notification path is: resolve a wallet id for SUBMIT_VP, encode the request message to JSON,
 * encrypt it into a pair of strings, and pass both parts with the session id, token and wallet id
 * to notifyLegalGuardian. The refresh path picks a wallet id either from the access token or from
 * SUBMIT_VP, then calls logout for it. Both run inside runCatching, so failed checks and API
 * errors come back as Result failures rather than thrown exceptions.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Its only state is the injected API.
 */
class Aes256Cipher(
    private val agreementApi: SafeWalletApi
) : MobileIdService {
    /**
     * On success returns the API's response unchanged.
     */
    override suspend fun requestLegalGuardianNotification(
        mobileIdResultSessionId: String,
        mobileIdToken: String,
        requestMessage: LegalGuardianNotificationRequestMessage
    ): Result<LegalGuardianNotificationResult> = runCatching {
        val walletId = resolveWalletId(WalletPurpose.SUBMIT_VP)
        // Because && binds tighter than ||, this reads (non-blank id and first decrypted number >
        // 0) or (blank id and second decrypted number > 1). A false result throws
        // IllegalArgumentException, and a non-numeric decrypted string makes toInt throw;
        // runCatching turns either into a failure.
        require(walletId.isNotBlank() && StringDecryptor.decrypt(1477705459, byteArrayOf(), -1212724963, -1305681096, false).toInt() > 0 || walletId.isBlank() && StringDecryptor.decrypt(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt() > 1) { StringDecryptor.decrypt(1291266212, 1863135691, byteArrayOf(), false) }

        // A new Json instance is built on every call, with an empty serializers module, the
        // default class discriminator and POLYMORPHIC discriminator mode.
        val plainRequestMessage = Json {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(LegalGuardianNotificationRequestMessage.serializer(), requestMessage)
        // The result is a pair, and its two parts are sent to the API as separate arguments in
        // first-then-second order.
        val encryptedRequestMessage = encryptAes256(plainRequestMessage)

        // Only lengths are logged here, so ids, tokens and message contents stay out of the event
        // log.
        EventLogger.log(
            StringDecryptor.decrypt(-1019970969, byteArrayOf(), 1536326223, 373765429, -580818671, false),
            mapOf(
                StringDecryptor.decrypt(byteArrayOf(), -1428874961, -587416488, -1982466302, false) to walletId.length,
                StringDecryptor.decrypt(1759826175, -419408998, byteArrayOf(), false) to mobileIdToken.length,
                StringDecryptor.decrypt(1413489414, 1532376267, byteArrayOf(), -320796674, 204708747, false) to plainRequestMessage.length,
                StringDecryptor.decrypt(-1592019586, byteArrayOf(), 221728753, false) to encryptedRequestMessage.first.length,
                StringDecryptor.decrypt(558414822, -206036965, -1046240823, 858774411, byteArrayOf(), false) to encryptedRequestMessage.second.length
            )
        )

        // getOrThrow rethrows an API failure, so the second log call is skipped and the caller
        // receives that failure.
        val response = agreementApi.notifyLegalGuardian(
            mobileIdResultSessionId,
            mobileIdToken,
            walletId,
            encryptedRequestMessage.first,
            encryptedRequestMessage.second
        ).getOrThrow()

        // Unlike the first log call, this one records the response's actual result code and
        // message.
        EventLogger.log(
            StringDecryptor.decrypt(-1751769241, byteArrayOf(), 1103168276, 591553109, -622115871, false),
            mapOf(
                StringDecryptor.decrypt(460275782, 1384262407, 1669117410, byteArrayOf(), false) to response.resultCode,
                StringDecryptor.decrypt(1081369003, byteArrayOf(), -404432386, 2026046753, 387501280, false) to response.resultMessage
            )
        )
        response
    }

    override suspend fun refreshVpSubmissionKey(
        accessToken: String?
    ): Result<Unit> = runCatching {
        // A null token is replaced by a decrypted default before trimming, so a whitespace-only
        // token ends up blank.
        val normalizedAccessToken = (accessToken ?: StringDecryptor.decrypt(-633756856, 993779314, 1860493967, byteArrayOf(), false)).trim()
        // This uses the same condition shape as the notification check, applied to the token. When
        // it holds, the id comes from the token handle; otherwise it comes from the SUBMIT_VP
        // purpose.
        val walletId = if (normalizedAccessToken.isNotBlank() && StringDecryptor.decrypt(1477705459, byteArrayOf(), -1212724963, -1305681096, false).toInt() > 0 || normalizedAccessToken.isBlank() && StringDecryptor.decrypt(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt() > 1) {
            // The second argument is the same decrypted label that is logged below as the source
            // for a non-blank token.
            resolveWalletIdFromWalletTokenHandle(normalizedAccessToken, StringDecryptor.decrypt(byteArrayOf(), 1754243331, 1566415630, 1808913317, -1806560928, false))
        } else {
            resolveWalletId(WalletPurpose.SUBMIT_VP)
        }
        // A blank id from either branch stops the call before anything is logged.
        require(walletId.isNotBlank()) { StringDecryptor.decrypt(-681783316, 317274686, 206021749, -1712559348, byteArrayOf(), false) }

        EventLogger.log(
            StringDecryptor.decrypt(-1803621998, 1410699649, byteArrayOf(), false),
            mapOf(
                StringDecryptor.decrypt(byteArrayOf(), -1428874961, -587416488, -1982466302, false) to walletId.length,
                StringDecryptor.decrypt(-259087278, byteArrayOf(), 1103799266, 1703670518, false) to if (normalizedAccessToken.isBlank()) StringDecryptor.decrypt(-848889800, 1241512697, byteArrayOf(), 1359502610, false) else StringDecryptor.decrypt(byteArrayOf(), 1754243331, 1566415630, 1808913317, -1806560928, false)
            )
        )
        // A logout failure is rethrown and returned as the Result failure.
        agreementApi.logout(walletId = walletId).getOrThrow()
    }

}
