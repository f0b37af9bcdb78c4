package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

// Reads the stored wallet handle, CA app id, raw auth token, CAS DID, auth token
// handle and auth transaction id in turn and logs them as one map.
class AuthTokenManager(
    @JvmField val localDataSource: LocalDataSource
) : MobileIdAuthApi {

    private suspend fun logCurrentStoredTokenSnapshot(
        authCode: String,
        nonce: String,
        signature: String,
        deviceKey: String
    ) {
        // A failed load falls back to the same default value each time.
        val walletHandle = localDataSource.loadWalletTokenHandle()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        val logCasAppId = localDataSource.loadCaAppId()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        val logAccessToken = localDataSource.loadRawAuthToken()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        val logCasDid = localDataSource.loadCasDid()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        val logAuthTokenHandle = localDataSource.loadAuthTokenHandle()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        val logPendingDid = localDataSource.loadAuthTransactionId()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        // Apart from the nonce and the transaction id, only whether each value is blank is logged.
        val beforeSnapshot = mapOf(
            STLbgcz.STLbgds(1451705896, -1489653768, 379131296, byteArrayOf(), false) to nonce,
            STLbgcz.STLbgdp(byteArrayOf(), -1663017679, -1659267874, 2054843093, false) to walletHandle.isBlank(),
            STLbgcz.STLbgdx(-1164796030, 1010511393, -114257690, -1377481462, byteArrayOf(), false) to logCasAppId.isBlank(),
            STLbgcz.STLbgds(-122960429, 1459776808, -2131466262, byteArrayOf(), false) to logAccessToken.isBlank(),
            STLbgcz.STLbgdm(byteArrayOf(), 238942035, 217863257, false) to walletHandle.isBlank(),
            STLbgcz.STLbgdn(-122530755, byteArrayOf(), 2009981232, false) to logCasDid.isBlank(),
            STLbgcz.STLbgdq(206226796, byteArrayOf(), -58781420, -1924382277, false) to logAuthTokenHandle.isBlank(),
            STLbgcz.STLbgdn(1820375693, byteArrayOf(), -1628295810, false) to logPendingDid,
            STLbgcz.STLbgdr(-1665745938, 1451617055, byteArrayOf(), -1965746762, false) to logPendingDid.isBlank()
        )
        TokenLogger.logEntries(authCode, beforeSnapshot)
    }

}
