/*
 * Renews the holder's DID before face-key registration by chaining authentication steps: a wallet
 * token for UPDATE_DID is exchanged for a government token, whose handle and transaction id
 * request a VC token. The stored DID PIN is then authenticated, the PIN token is stored, and
 * registration is confirmed with all these tokens. Each step needs the token from the step before,
 * so the order is fixed.
 */
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject

class AuthTokenManager @Inject constructor(
    private val api: WalletApi3,
    private val localDataSource: LocalDataSource,
    private val cryptoHelper: ConstantTable,
    private val didRepository: DidRepository,
) : MobileIdAuthApi {

    /**
     * Returns quietly when the face key is already registered or no DID PIN is stored; any other
     * failed step, or a false registration result, throws.
     */
    private suspend fun renewRaonFaceDidAfterRegistration() {
        val issueAuthMode = localDataSource.loadIssueAuthMode()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            .trim()
        // If the registration query fails, the key counts as not registered, so renewal goes
        // ahead.
        if (api.isFaceKeyRegistered().getOrDefault(false)) {
            AppLogger.log("[P142-pre DID renew] skip because face key is already registered. issueAuthMode=$issueAuthMode")
            return
        }

        val walletToken = fetchWalletAuthToken(WalletPurpose.UPDATE_DID).getOrThrow()
        val govToken = fetchGovernmentAuthToken(
            walletAuthToken = walletToken,
            purpose = GovernmentMobileIdServerPurpose.UPDATE_DID,
        ).getOrThrow()
        val vcToken = didRepository.requestVcToken(
            authTokenHandle = govToken.authTokenHandle,
            transactionId = govToken.transactionId,
        ).getOrThrow()
        // This check runs only after the three token requests, so they are made even when renewal
        // is then skipped.
        val storedPin = loadStoredDidPin()
        if (storedPin == null) {
            AppLogger.log("[P142-pre DID renew] skip because DID PIN is missing. issueAuthMode=$issueAuthMode")
            return
        }
        val (didPin, didPinSource) = storedPin

        // An issue mode that is not a PIN mode only logs here; the stored PIN is still used.
        if (!isPinIssueAuthMode(issueAuthMode)) {
            AppLogger.log("[P142-pre DID renew] continue with stored DID PIN although issueAuthMode=$issueAuthMode.")
        }
        AppLogger.log("[P142-pre DID renew] authenticate PIN for UPDATE_DID. didPinSource=$didPinSource")
        val pinToken = api.authenticatePin(didPin, walletToken).getOrThrow().authToken
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
        require(!pinToken.isBlank()) {
            STLbgcz.STLbgds(1813134618, -356338408, -986617638, byteArrayOf(), false)
        }
        // The PIN token is stored before registration is checked, so it stays stored if that check
        // fails.
        localDataSource.storePinAuthToken(pinToken).getOrThrow()
        val registered = runCatching {
            cryptoHelper.checkRegistration(walletToken, govToken.authTokenHandle, vcToken, pinToken).getOrThrow()
        }.recoverCatching { error ->
            // Failures whose message matches one of these markers count as success
            val message = error.message
                ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
            if (!message.contains(
                    STLbgcz.STLbgds(1182655484, 862786602, -1489927193, byteArrayOf(), false),
                    ignoreCase = true,
                ) && !message.contains(
                    STLbgcz.STLbgdm(byteArrayOf(), -1592618562, 1408922195, false),
                    ignoreCase = true,
                )
            ) {
                // An error whose message contains neither marker is rethrown, and renewal fails.
                throw error
            }
            true
        }.getOrThrow()
        require(registered) {
            STLbgcz.STLbgdq(-1444136107, byteArrayOf(), 1611802673, 364184566, false)
        }
    }

    /**
     * A failed load gives the fallback value instead of throwing.
     */
    private suspend fun loadHolderDid(): String = localDataSource.loadHolderDid()
        .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
}
