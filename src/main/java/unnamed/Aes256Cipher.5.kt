/*
 * Finds the wallet id of an existing wallet by looking up wallet information with the stored
 * wallet token handle. If that lookup fails and a WalletPurpose is given, it issues a fresh wallet
 * token for that purpose through authTokenIssuer and looks up once more. It also reads a string
 * preference with a fixed fallback, and maps an AuthToken's numeric purpose to a WalletPurpose.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import java.util.Locale

class Aes256Cipher(
    @JvmField val cipher: WalletInformationRepository,
    @JvmField val authTokenIssuer: AuthTokenIssuer,
    @JvmField val preferenceStore: PreferenceStore
) : MobileIdWalletRepository {

    /**
     * Falls back to a fixed default string when the preference store returns null for the key.
     */
    private suspend fun loadOnboardingFcmToken(): String {
        return preferenceStore.getString(
            STLbgcz.STLbgdw(-1118428576, 1529550504, -1710714518, byteArrayOf(), -1757353009, false)
        ) ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
    }

    /**
     * 저장된 hWalletToken 으로 wallet id 를 조회한다.
     *
     * 조회에 실패하면 purpose 가 주어진 경우에만 새 hWalletToken 을 발급받아 다시 조회한다.
     */
    private suspend fun resolveWalletIdFromCurrentWalletContext(purpose: WalletPurpose? = null): String {
        val walletToken = loadStoredWalletToken()
        // A blank stored token returns the fixed default string at once, with no lookup and no
        // fresh-token retry, even when a purpose is given.
        if (walletToken.isBlank()) {
            return STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
        }
        return try {
            resolveWalletIdFromWalletTokenHandle(
                hWalletToken = walletToken,
                encType = STLbgcz.STLbgdx(1810273924, -1942917254, 1975929117, 16930555, byteArrayOf(), false)
            )
        } catch (error: Throwable) {
            // With no purpose, the original lookup failure is rethrown unchanged, so only callers
            // that pass a purpose get the retry.
            val freshPurpose = purpose ?: throw error
            RaonLogger.warn(
                "[RAON] resolve walletId from stored hWalletToken failed. fallback to fresh ${freshPurpose.name} hWalletToken.",
                error
            )
            // A failed token issue or a failed second lookup is not caught here, so there is at
            // most one retry.
            val freshWalletToken = authTokenIssuer.fetchFreshWalletToken(
                purpose = freshPurpose
            ).getOrThrow()
            resolveWalletIdFromWalletTokenHandle(
                hWalletToken = freshWalletToken,
                encType = "fresh_${freshPurpose.name.lowercase(Locale.ROOT)}_wallet_token"
            )
        }
    }

    /**
     * `hWalletToken` 핸들로 기존 월렛 존재 여부를 조회하고, wallet id 를 반환한다.
     */
    private suspend fun resolveWalletIdFromWalletTokenHandle(hWalletToken: String, encType: String): String {
        // getOrThrow turns a failed Result into an exception, which the catch block of the caller
        // handles.
        val walletInfo = cipher.lookupWalletInformation(hWalletToken).getOrThrow()
        val walletId = walletInfo.walletId.trim()
        // Only the id's length is logged. A blank id after trimming is still returned, just
        // without a log entry.
        if (walletId.isNotBlank()) {
            RaonLogger.info(
                STLbgcz.STLbgdm(byteArrayOf(), -947286267, -1712959702, false),
                mapOf(
                    "encType" to encType,
                    STLbgcz.STLbgdp(byteArrayOf(), -1428874961, -587416488, -1982466302, false) to walletId.length
                )
            )
        }
        return walletId
    }

    private fun resolveWalletPurpose(authToken: AuthToken): WalletPurpose? {
        // A purpose string that is not an integer, such as "abc", parses to null and falls to the
        // else branch, as does any unknown code.
        return when (authToken.purpose.toIntOrNull()) {
            GovernmentMobileIdServerPurpose.ISSUE_DID.purpose -> WalletPurpose.ISSUE_DID
            GovernmentMobileIdServerPurpose.ISSUE_VC.purpose -> WalletPurpose.ISSUE_VC
            GovernmentMobileIdServerPurpose.SUBMIT_VP.purpose -> WalletPurpose.SUBMIT_VP
            GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE.purpose -> WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE
            else -> null
        }
    }
}
