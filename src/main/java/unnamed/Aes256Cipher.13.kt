/*
 * Sends a legal-representative agreement request through the injected API. It resolves a wallet
 * id, encodes the request message as JSON, encrypts it with encryptAes256, records event data and
 * calls agreeLegalRepresentative. It then records the response codes and returns the response.
 * Everything runs inside runCatching, so any exception reaches the caller as a failed Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class Aes256Cipher(
    private val agreementApi: SafeWalletApi,
) : MobileIdService {

    override suspend fun requestLegalRepresentativeAgree(
        clientId: String,
        accessToken: String,
        requestMessage: LegalRepresentativeAgreeRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> {
        // runCatching catches every Throwable, so the require, encoding, encryption and API
        // failures all become Result.failure.
        return runCatching {
            StringDecoder.decode(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt()
            // The wallet is looked up for the ISSUE_DID purpose.
            val walletId = resolveWalletId(WalletPurpose.ISSUE_DID)
            // If walletId is non-blank, one decoded value is compared with 0; if it is blank,
            // another is compared with 1. A false result throws IllegalArgumentException, which is
            // returned as a failure.
            require(if (walletId.isNotBlank()) StringDecoder.decode(1477705459, byteArrayOf(-58), -1212724963, -1305681096, false).toInt() > 0 else StringDecoder.decode(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt() > 1) { StringDecoder.decode(1291266212, 1863135691, byteArrayOf(), false) }

            // A new Json copied from the default instance is built on every call.
            val plainJson = Json(Json) {
                serializersModule = EmptySerializersModule()
                classDiscriminator = Json.Default.configuration.classDiscriminator
                classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
            }.encodeToString(LegalRepresentativeAgreeRequestMessage.serializer(), requestMessage)

            // The encrypted text and its iv come back as a pair, and both go to the API.
            val (encryptedMessage, iv) = encryptAes256(plainJson)
            // Only lengths are recorded here, never the token, JSON or ciphertext themselves.
            EventTracker.track(StringDecoder.decode(438037993, -1986158835, byteArrayOf(), 118471918, false), mapOf(
                StringDecoder.decode(byteArrayOf(), -1428874961, -587416488, -1982466302, false) to walletId.length,
                StringDecoder.decode(1759826175, -419408998, byteArrayOf(), false) to accessToken.length,
                StringDecoder.decode(1413489414, 1532376267, byteArrayOf(), -320796674, 204708747, false) to plainJson.length,
                StringDecoder.decode(-2097294985, 32042747, byteArrayOf(), false) to encryptedMessage.length,
                StringDecoder.decode(558414822, -206036965, -1046240823, 858774411, byteArrayOf(), false) to iv.length,
            ))

            // getOrThrow rethrows an API failure so the outer runCatching reports it.
            val result = agreementApi.agreeLegalRepresentative(
                clientId = clientId,
                accessToken = accessToken,
                walletId = walletId,
                encryptedMessage = encryptedMessage,
                iv = iv,
            ).getOrThrow()
            EventTracker.track(StringDecoder.decode(-1739936505, 1870230032, byteArrayOf(), false), mapOf(
                StringDecoder.decode(460275782, 1384262407, 1669117410, byteArrayOf(), false) to result.resultCode,
                StringDecoder.decode(byteArrayOf(), 1914966477, 839382759, false) to result.messageCode,
                StringDecoder.decode(992856043, byteArrayOf(), -1743076342, false) to result.message,
            ))
            // This last expression becomes the success value.
            result
        }
    }

}
