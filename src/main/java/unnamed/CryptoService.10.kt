/*
 * Turns request messages into JSON with CLIENT_JSON, passes that text to encryptAes256, and sends
 * the resulting pair with the wallet id and caller tokens through remoteSource. Each method wraps
 * the whole sequence in runCatching, so a throw at any step, including a failed remote Result
 * rethrown by getOrThrow, goes through ErrorMapper and comes back as a failure. The guardian path
 * also sends a header value and calls markNotified after the remote call succeeds.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class CryptoService(
    val remoteSource: WalletApi2,
) : MobileIdServiceImpl {

    override suspend fun requestLegalRepresentativeAgreeConfirm(
        integrityToken: String,
        otpToken: String,
        requestMessage: LegalRepresentativeAgreeConfirmRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> = runCatching {
        val plainTextWithBiz = CLIENT_JSON.encodeToString(
            LegalRepresentativeAgreeConfirmRequestMessage.serializer(),
            requestMessage,
        )

        // The pair is destructured in order, and its two parts are passed to the remote call as
        // encSymKey and aes256Enc in that same order.
        val (encSymKey, aes256Enc) = encryptAes256(plainTextWithBiz)
        val walletId = loadWalletId()

        val data = remoteSource.confirmLegalRepresentativeAgree(
            integrityToken,
            otpToken,
            walletId,
            encSymKey,
            aes256Enc,
        ).getOrThrow()
        // runCatching yields a nested Result here, and getOrElse unwraps it on success, so callers
        // see a single-level Result.
        Result.success(data.toDomain())
    }.getOrElse { Result.failure(ErrorMapper.map(it)) } // failures are converted before they are returned

    override suspend fun requestLegalGuardianNotification(
        integrityToken: String,
        otpToken: String,
        requestMessage: LegalGuardianNotificationRequestMessage,
    ): Result<LegalGuardianNotificationResult> = runCatching {
        val plainText = CLIENT_JSON.encodeToString(
            LegalGuardianNotificationRequestMessage.serializer(),
            requestMessage,
        )
        val (encSymKey, aes256Enc) = encryptAes256(plainText)
        val walletId = loadWalletId()
        val header = loadWalletIdOrThrow()
        // Unlike the agreement request, this call also carries the header loaded just above.
        val data = remoteSource.sendGuardianNotification(
            integrityToken,
            otpToken,
            walletId,
            encSymKey,
            aes256Enc,
            header,
        ).getOrThrow()
        // Mark notified only once the request has succeeded.
        markNotified()
        Result.success(data.toDomain())
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }
}

/**
 * `plainText` JSON config: default settings with an empty serializers module, the default class
 * discriminator and polymorphic discriminator mode.
 */
private val CLIENT_JSON = Json(Json.Default) {
    serializersModule = EmptySerializersModule()
    classDiscriminator = Json.Default.configuration.classDiscriminator
    classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
}
