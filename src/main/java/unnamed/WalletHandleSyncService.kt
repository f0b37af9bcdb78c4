/*
 * Logs, for each DID listed under a purpose, the locally stored CAS DID and wallet id alongside
 * the caller's tokens, and stores the current wallet address as the local wallet token handle for
 * issuance purposes only. Both helpers read or write through the shared localDataSource. Wallet
 * and DID lookups go through getWallet and getIssuanceService.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

// Part of a larger class. It logs a matrix of the DIDs listed for a purpose with their wallet data,
// and persists the local wallet handle for the issuance purposes.
// Listed members used here, declared elsewhere:
//   private fun getIssuanceService(): DidResolver
//   private fun getWallet(): WalletApi
@Singleton
class WalletHandleSyncService @Inject constructor(
    @JvmField val localDataSource: LocalDataSource
) : AccountApi {

    private suspend fun logPurposeBundleMatrix(
        authorizedToken: String,
        purpose: String,
        currentWalletAddress: String,
        sourceTag: String,
        targetDid: String
    ) {
        // Each DID from listDids becomes one map, and the stored values are read again while each
        // DID is mapped, so an empty list logs an empty bundles list.
        val bundles = getIssuanceService().listDids(purpose).map { did ->
            val casDid = localDataSource.loadCasDid().getOrDefault(
                StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
            )
            val fallbackText = StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
            val tokenHandle = localDataSource.loadWalletTokenHandle().getOrDefault(
                StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
            )
            // The wallet id takes the decoded default in three cases: a blank token handle, a null
            // walletId from getWalletInformation, or any exception, which runCatching turns into
            // the getOrDefault value.
            val walletId = runCatching {
                if (tokenHandle.isBlank()) {
                    StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
                } else {
                    getWallet().getWalletInformation(tokenHandle).walletId
                        ?: StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
                }
            }.getOrDefault(StringDecoder.decodeText(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false))
            // The match flag needs a non-blank CAS DID equal to targetDid; for example "x" and "x"
            // give true, while "" and "" give false because of the blank check.
            mapOf(
                StringDecoder.decodeLabel(1701521671, 681294342, -200770899, byteArrayOf(), false) to did,
                StringDecoder.decodeTag(-1448878146, 2088926432, -1016282734, byteArrayOf(), 802555925, false) to walletId,
                StringDecoder.decodeWithKey(387235840, 1508098017, 1, false) to casDid,
                StringDecoder.decodeLabel(-1677269963, 1324216370, 316930323, byteArrayOf(), false) to (!casDid.isBlank() && casDid == targetDid),
                StringDecoder.decodeWithKeys(370458221, 1430866455, -1380254514, "", -1, false) to fallbackText
            )
        }
        // One payload per call holds the five arguments plus every per-DID map under a single key.
        WalletLogger.logPayload(
            StringDecoder.decodeText(byteArrayOf(), 1335426844, 1599039505, -1566657329, -1226095085, false),
            mapOf(
                StringDecoder.decodeWithKey(43, 227082238, 5621, false) to authorizedToken,
                StringDecoder.decodeWithKeys(-1804113119, 131, 1385940828, "", 409, false) to purpose,
                StringDecoder.decodeWithKey(15621, 932139580, 43, false) to currentWalletAddress,
                StringDecoder.decodeWithKey(5621, 1926727783, 1, false) to sourceTag,
                StringDecoder.decodeWithKey(-160568535, 1, -160568535, false) to targetDid,
                StringDecoder.decodeText(byteArrayOf(), 308113323, -1177343271, -1091493108, -1649491662, false) to bundles
            )
        )
    }

    private suspend fun syncPurposeWalletHandle(walletAddress: String, currentWalletAddress: String, reason: String) {
        // A wallet address with no extractable purpose key ends the call with no log and no write.
        val walletPurpose = PurposeKeyExtractor.extractKey(walletAddress) ?: return
        // Only the issuance purposes keep their handle in local storage.
        val shouldPersist = walletPurpose == "wallet_" + WalletPurpose.ISSUE_DID.purpose || walletPurpose == "wallet_" + WalletPurpose.ISSUE_VC.purpose
        // The key must equal "wallet_" followed by the purpose exactly, so any other key,
        // including one with different case, is only logged.
        if (!shouldPersist) {
            WalletLogger.logMessage("[SET] transient wallet handle not persisted. source=" + reason + ", purposeKey=" + walletPurpose)
            return
        }
        // walletAddress only selects the purpose; currentWalletAddress is what gets stored.
        // getOrThrow passes a storage failure to the caller and skips the success log.
        localDataSource.storeWalletTokenHandle(currentWalletAddress).getOrThrow()
        WalletLogger.logMessage("[SET] synced raon local wallet handle. source=" + reason + ", purposeKey=" + walletPurpose)
    }
}
