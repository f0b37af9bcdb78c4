/*
 * Decides whether a wallet certificate should be requested by asking WalletApi for the wallet
 * state, logs purpose timing events, and reads one field out of Base64-encoded JSON. The state
 * check is suspend and calls the API each time, holding no state between calls. Failures in the
 * state check and in decoding are absorbed into a boolean or a fallback string, never thrown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletStateTypeData
import java.nio.charset.StandardCharsets
import java.util.Base64
import org.json.JSONObject

class AuthTokenManager(
    val api: WalletApi,
) : MobileIdAuthApi {

    /**
     * Only records the values as given; the two timestamps are not compared or subtracted here.
     */
    private fun logPurposeTiming(
        purpose: WalletPurpose,
        userId: String,
        requestedAtMillis: Long,
        trustedAtMillis: Long,
    ) {
        Logger.logEvent(StringDecoder.decodeIntIntIntBytes(508093102, 1708721829, 1465761818, byteArrayOf(), false), mapOf(StringDecoder.decodeIntIntBytes(1575076727, -790892368, byteArrayOf(), false) to StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1395417165, 1222130817, 57287916, -425090266, false), StringDecoder.decodeIntBytesIntInt(1831855017, byteArrayOf(), 1128637457, -1900078015, false) to purpose.name, "userId" to userId, StringDecoder.decodeIntIntBytes(-224967809, 1068436885, byteArrayOf(), false) to requestedAtMillis, StringDecoder.decodeIntBytesIntInt(504145731, byteArrayOf(), 1677664898, -1271595179, false) to trustedAtMillis))
    }

    private suspend fun shouldRequestWalletCertificate(
        purposeKey: String,
        userId: String,
    ): Boolean {
        // A failed Result is logged and then treated like an unknown state, so the caller still
        // gets a decision.
        val stateResult = api.checkWalletState()
        stateResult.exceptionOrNull()?.let { error ->
            Logger.logError("[Wallet certificate] wallet state check failed. fallback=requestCertificate, purposeKey=$purposeKey", error)
        }
        // Null here means the call failed or the result carried no state type, and both lead to
        // true.
        val walletStateType = stateResult.getOrNull()?.walletStateType
        // 상태를 알 수 없으면 인증서 발급을 요청한다.
        val shouldRequest = walletStateType == null || walletStateType == WalletStateTypeData.WALLET_NOT_EXIST
        // The explicit null check lets walletStateType.name compile below, and only states that
        // skip the request are logged.
        if (walletStateType != null && !shouldRequest) {
            Logger.logEvent(StringDecoder.decodeIntIntIntBytesInt(1522980904, -1623792332, 841704839, byteArrayOf(), 547764521, false), mapOf(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1045943880, 856146605, false) to StringDecoder.decodeIntIntBytesIntInt(-1521236432, 776072617, byteArrayOf(), 759842733, 1738027489, false), StringDecoder.decodeIntIntIntBytes(-1844297784, -1490813804, -2036598733, byteArrayOf(), false) to purposeKey, StringDecoder.decodeBytesIntInt(byteArrayOf(), 245218522, 533124481, false) to userId, StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 386809932, 1643118713, 526323074, 24453738, false) to walletStateType.name, StringDecoder.decodeIntIntBytesInt(-1997071068, -2139348425, byteArrayOf(), -262591970, false) to StringDecoder.decodeIntIntBytes(228388228, 1088313970, byteArrayOf(), false)))
        }
        return shouldRequest
    }

    private fun decodeBase64Field(base64: String): String {
        // runCatching turns a decoding or JSON parse error into the same fallback used for a blank
        // part.
        return runCatching {
            // Without the separator, substringBefore returns the whole input, so all of it is
            // decoded.
            val jsonPart = base64.substringBefore(StringDecoder.decodeBytesIntInt(byteArrayOf(), -1404116292, -310394599, false))
            // runCatching is inline, so this return leaves decodeBase64Field directly.
            if (jsonPart.isBlank()) return StringDecoder.decodeIntIntBytesIntInt(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false)
            val decodedBytes = Base64.getDecoder().decode(jsonPart)
            val jsonString = String(decodedBytes, StandardCharsets.UTF_8)
            // A missing key gives optString's default, not the fallback used on errors.
            JSONObject(jsonString).optString(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 1927841771, 2146710304, 1308228785, false))
        }.getOrElse { StringDecoder.decodeIntIntBytesIntInt(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false) }
    }

}
