package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

// This file shows part of the class AuthTokenManager. This part handles stored DID lookup,
// value normalizing and format checks, and the purpose-key builders.
// Used here, declared in other parts:
//   private suspend fun loadHolderDid(): String
//   private suspend fun getCasDid(): String
class AuthTokenManager : AuthTokenRepository {

    /**
     * Returns the first non-blank value among the holder DID, the CAS DID and the default DID.
     *
     * @return the resolved DID, or the fallback value when all candidates are blank
     */
    private suspend fun resolveStoredDid(): String {
        val nonce = loadHolderDid()
        val deviceId = getCasDid()
        val candidates = sequenceOf(nonce, deviceId, ServiceUrlResolver.selfSovereignIdentifyDid2)
        val did = candidates.firstOrNull { it.isNotBlank() }
        return did ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
    }

    /**
     * Trims the value and keeps it only when it is not blank and has the expected token format.
     *
     * @return the trimmed token if valid, otherwise null
     */
    private fun String?.normalizeToken(): String? {
        val token = (this ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)).trim()
        return token.takeIf { it.isNotBlank() && it.isValidTokenFormat() }
    }

    /**
     * Checks whether the token starts with the expected prefix.
     *
     * @return true if the token format is valid
     */
    private fun String.isValidTokenFormat(): Boolean {
        return startsWith(STLbgcz.STLbgdv(-836166541, 1632813979, byteArrayOf(), -570524077, 1835072803, false))
    }

    /**
     * Builds the storage key for the given wallet purpose.
     *
     * @return the wallet key
     */
    private fun WalletPurpose.buildWalletKey(): String = "wallet_" + purpose

    /**
     * Builds the storage key for the given mobile id server auth purpose.
     *
     * @return the auth key
     */
    private fun GovernmentMobileIdServerPurpose.buildAuthKey(): String = "auth_" + purpose

    /**
     * Checks, ignoring case, whether the value contains the marker text.
     *
     * @param value the value to check
     * @return true if the marker is found
     */
    private fun containsMarker(value: String): Boolean =
        value.contains(STLbgcz.STLbgdq(45399325, byteArrayOf(), 1348936185, -446716201, false), ignoreCase = true)
}
