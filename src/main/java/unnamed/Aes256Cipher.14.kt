/*
 * Confirms a legal representative's agreement by serializing the request message to JSON,
 * encrypting it, and sending it with the wallet and agreement identifiers through the injected
 * API. The call runs in order: resolve the wallet, serialize, encrypt, record an event, call the
 * API, then record a second event with the outcome. Every failure along the way comes back as a
 * failed Result rather than being thrown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class BaseMobileIdService(
    @JvmField val api: MobileIdApi,
) : MobileIdService {

    /**
     * runCatching turns anything thrown below into Result.failure, including the blank-wallet
     * check and the rethrown API failure.
     */
    override suspend fun confirmLegalRepresentativeAgree(
        agreementRequestId: String,
        agreementId: String,
        message: LegalRepresentativeAgreeConfirmRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> = runCatching {
        // The wallet is looked up for the ISSUE_DID purpose, and a blank id stops the call before
        // any encryption or network work.
        val walletId = resolveWalletId(WalletPurpose.ISSUE_DID)
        require(walletId.isNotBlank()) { STLbgcz.STLbgdo(1291266212, 1863135691, byteArrayOf(), false) }

        // Serializer derived from the default Json, with an empty module and polymorphic discriminators
        val serializersModule = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        val classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        // Json(Json.Default) keeps the default settings, and POLYMORPHIC mode writes the
        // discriminator only for polymorphic types; a new instance is built on every call.
        val messageJson = Json(Json.Default) {
            this.serializersModule = serializersModule
            this.classDiscriminator = classDiscriminator
            this.classDiscriminatorMode = classDiscriminatorMode
        }.encodeToString(LegalRepresentativeAgreeConfirmRequestMessage.serializer(), message)
        // The pair's first part is sent as dataEnc and its second as encKey.
        val (dataEnc, encKey) = encryptAes256(
            plainText = messageJson,
        )

        // 2) 엔드포인트 호출
        EventTracker.track(
            eventKey = STLbgcz.STLbgdm(byteArrayOf(), 1649823975, -1484510325, false),
            properties = mapOf(
                STLbgcz.STLbgdp(byteArrayOf(), -1428874961, -587416488, -1982466302, false) to walletId.length,
                STLbgcz.STLbgdo(1759826175, -419408998, byteArrayOf(), false) to agreementId.length,
                STLbgcz.STLbgdv(1413489414, 1532376267, byteArrayOf(), -320796674, 204708747, false) to messageJson.length,
                STLbgcz.STLbgdo(-2097294985, 32042747, byteArrayOf(), false) to dataEnc.length,
                STLbgcz.STLbgdx(558414822, -206036965, -1046240823, 858774411, byteArrayOf(), false) to encKey.length,
            )
        )
        // getOrThrow rethrows an API failure so runCatching reports it and the success event is
        // skipped.
        val result = api.confirmLegalRepresentative(
            agreementRequestId = agreementRequestId,
            agreementId = agreementId,
            walletId = walletId,
            dataEnc = dataEnc,
            encKey = encKey,
        ).getOrThrow()
        EventTracker.track(
            eventKey = STLbgcz.STLbgdu(1654047829, byteArrayOf(), -1115477165, 1890540956, -550152214, false),
            properties = mapOf(
                STLbgcz.STLbgds(460275782, 1384262407, 1669117410, byteArrayOf(), false) to result.resultCode,
                STLbgcz.STLbgdm(byteArrayOf(), 1914966477, 839382759, false) to result.messageCode,
                STLbgcz.STLbgdn(992856043, byteArrayOf(), -1743076342, false) to result.message,
            )
        )
        // The block's last expression becomes the success value.
        result
    }
}
