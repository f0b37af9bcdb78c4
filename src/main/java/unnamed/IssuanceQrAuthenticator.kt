/*
 * Authenticates an issuance QR code by decoding the base64url QR text into UTF-8 JSON, checking
 * its prefix and QR type fields, then calling the wallet API's authenticateQr and passing the
 * decoded payload to the injected callback. All of this runs on the IO dispatcher inside
 * runCatching, so any exception comes back as a failed Result and is logged with the txId and the
 * QR text length.
 */
package unnamed

import com.google.gson.JsonParser
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.EncodingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IssuanceQrAuthenticator(
    private val walletApiProvider: () -> WalletApi,
    private val syncQrCredentialOfferToRequestedVcType: suspend (String) -> Unit,
) {
    /**
     * A WalletApi is taken from the provider on each call rather than stored.
     */
    private fun api(): WalletApi = walletApiProvider()

    @Suppress("TooGenericExceptionCaught")
    suspend fun requestAuthenticateIssuanceQr(
        nonce: String,
        sessionId: String,
        txId: String,
        qrText: String,
    ): Result<IssuanceQrAuthResult> = runCatching {
        withContext(Dispatchers.IO) {
            val decoded = String(
                bytes = api().decodeBase64Url(qrText, EncodingType.ENCODING_BASE64_URL),
                charset = Charsets.UTF_8,
            )

            // If the decoded text is not a JSON object, asJsonObject throws and runCatching turns
            // that into a failure.
            val root = JsonParser.parseString(decoded).asJsonObject
            // A missing field falls back to the STLbgcz.STLbgdn value, so the comparison below
            // rejects it instead of failing on null.
            val prefix = root.get(QrAuthFieldPrefix)?.asString
                ?: STLbgcz.STLbgdn(1130684195, byteArrayOf(), -1523606886, false)
            val qrType = root.get(QrAuthFieldQrType)?.asString
                ?: STLbgcz.STLbgdn(1130684195, byteArrayOf(), -1523606886, false)

            val valid = prefix == STLbgcz.STLbgdx(495478557, 1479969088, 740746879, 1564593988, byteArrayOf(), false) &&
                qrType == STLbgcz.STLbgdw(-920972522, -1676809316, 336059396, byteArrayOf(-127, 94), 1170551795, false)
            // Throwing here means neither authenticateQr nor the callback is called.
            if (!valid) {
                throw IllegalArgumentException("invalid qr data. prefix=${prefix}, qrType=${qrType}")
            }

            val result = api().authenticateQr(sessionId, txId, nonce, qrText)

            // Hand the decoded QR payload on once authentication has succeeded.
            syncQrCredentialOfferToRequestedVcType(decoded)

            // A null or blank txId from the API keeps the caller's txId, so a returned "" yields
            // the txId that was passed in.
            IssuanceQrAuthResult(
                cmd = result.cmd ?: STLbgcz.STLbgdn(1130684195, byteArrayOf(), -1523606886, false),
                txId = result.txId?.takeIf { it.isNotBlank() } ?: txId,
            )
        }
    }.onFailure { throwable ->
        Logger.errorWithThrowable(
            tag = STLbgcz.STLbgdp(byteArrayOf(), -542818086, -1766749547, -1206343462, false),
            message = "requestAuthenticateIssuanceQr failed. txId=${txId}, qrTextLength=${qrText.length}",
            throwable = throwable,
        )
    }
}
