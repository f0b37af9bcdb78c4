/*
 * Implements a mobile ID service that obtains wallet and server auth tokens and looks up wallet
 * data. issueAuthContext requests a wallet auth token first, exchanges it for a server auth token,
 * and packs the results into an AuthContext; issueStatusChangeAuthContext calls it with both
 * purposes set to status change. loadValidDidPin and resolveWalletIdFromHandle return the same
 * decoded default instead of passing failures on.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.DeviceInfoDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource
import javax.inject.Inject

class Aes256Cipher @Inject constructor(
    val agreementApi: SafeWalletApi,
    val secureDataSource: SecureDataSource,
    val localDataSource: LocalDataSource,
    val cipher: WalletApi3,
    val appConfig: MobileIdTermsService,
    val authTokenIssuer: MobileIdAuthApi,
    val serverClient: ServerClient,
    val cryptoProvider: CryptoProvider,
    val deviceInfoDataSource: DeviceInfoDataSource,
    val fcmTokenProvider: FcmTokenProvider,
    val eventLogger: EventLogger,
) : MobileIdService {

    companion object {
        @JvmField
        val LABEL: String = StringDecoder.decodeSeeded(532076393, byteArrayOf(), 1235904235, false)

        @JvmField
        val SECONDARY_LABEL: String = StringDecoder.decodeSeeded(-635659481, byteArrayOf(), -1780396672, false)
    }

    private suspend fun issueAuthContext(
        walletPurpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose,
        label: String,
    ): AuthContext {
        val walletAuthToken: String = authTokenIssuer.issueWalletAuthToken(walletPurpose)
        // This call takes the wallet token from the previous line, so the two requests must run in
        // this order.
        val token: AuthToken = authTokenIssuer.issueAuthToken(walletAuthToken, serverPurpose)
        return AuthContext(
            walletAuthToken,
            token.authTokenHandle,
            token.transactionId,
            token.walletId,
            StringDecoder.decodeSplit(1881697801, byteArrayOf(), 291944534, 581913841, -288471792, false),
        )
    }

    // Falls back to the default value when the stored PIN cannot be loaded or does not match the expected pattern.
    private suspend fun loadValidDidPin(): String {
        // A failed load falls back to the default before the pattern check is made.
        val didPin: String = localDataSource.loadDidPin()
            .getOrDefault(StringDecoder.decodeTrailing(-633756856, 993779314, 1860493967, ByteArray(0), false))
        // Regex.matches needs the whole PIN to fit the pattern, so a PIN that matches only in part
        // is also replaced by the default.
        return if (!Regex(
                StringDecoder.decodeQuad(559606455, -1842976837, -1992114888, 855678968, byteArrayOf(), false)
            ).matches(didPin)
        ) {
            StringDecoder.decodeTrailing(-633756856, 993779314, 1860493967, ByteArray(0), false)
        } else {
            didPin
        }
    }

    private suspend fun issueStatusChangeAuthContext(): AuthContext =
        issueAuthContext(
            WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE,
            GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE,
            StringDecoder.decodeSeeded(-1201135237, byteArrayOf(), 1794791900, false),
        )

    private suspend fun resolveWalletIdFromHandle(
        handle: String,
        fallback: String = StringDecoder.decodeTrailing(-633756856, 993779314, 1860493967, ByteArray(0), false),
    ): String {
        // Empty or whitespace-only handles skip the lookup entirely.
        if (handle.isBlank()) {
            return fallback
        }
        // runCatching turns both a failed Result (through getOrThrow) and an exception thrown by
        // getWalletByHandle into the fallback.
        return runCatching {
            cipher.getWalletByHandle(handle).getOrThrow().walletId
        }.getOrDefault(fallback)
    }
}
