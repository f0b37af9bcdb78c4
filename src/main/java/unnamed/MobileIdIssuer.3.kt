/*
 * Implements a wallet repository that checks device support once and caches the answer, fetches
 * credential details through an SSI API client, decrypts RSA/AES payloads through the secure
 * provider, and exposes fingerprint authentication as a flow. The support check fills both atomic
 * references together, so the update flag is meaningful only after that check has run.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.local.CaSecureProvider
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.exception.SsiException
import java.util.concurrent.atomic.AtomicReference
import kotlin.text.Charsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MobileIdIssuer(
    val caSecureProvider: CaSecureProvider
) : SafeWalletRepository {
    // Cached device support result; null until the first check has completed
    val cachedSignatureCheck: AtomicReference<Boolean> = AtomicReference()
    /**
     * Set together with cachedSignatureCheck and stays null until the first support check.
     */
    val shouldUpdateFwAppState: AtomicReference<Boolean> = AtomicReference()

    private suspend fun getSafeWalletSupportedDevice(): Boolean {
        val isCached: Boolean? = cachedSignatureCheck.get()

        // Check and set are separate steps, so concurrent first calls may each query the wallet
        // information, and the last write wins.
        if (isCached != null) {
            return isCached
        }

        val result = getSupportedWalletInformation()
        // A failed lookup yields false for both values, and that false is cached, so later calls
        // do not retry.
        val shouldUpdateFwApp = result.map { it.shouldUpdateFwApp }.getOrDefault(false)
        val isSupportedDevice = result.map { it.isSupportedDevice }.getOrDefault(false)
        cachedSignatureCheck.set(isSupportedDevice)
        shouldUpdateFwAppState.set(shouldUpdateFwApp)
        return isSupportedDevice
    }

    @Throws(SsiException::class)
    private suspend fun getVcDetail(
        walletServerId: String,
        accessToken: String,
        transactionId: String
    ): String {
        val ssiApiClient: SsiApiClient = getSsiApiClient()
        return ssiApiClient.retrieveCredential(walletServerId, accessToken, transactionId)
    }

    // On failure, the decryption error is propagated to the caller
    private suspend fun decryptRsaAes(
        encryptedDataAesString: String,
        encryptedDataRsaString: String
    ): ByteArray {
        val result = caSecureProvider.decryptRsaAes(encryptedDataAesString, encryptedDataRsaString)

        val error = result.exceptionOrNull()

        if (error != null) {
            throw error
        }

        // Reached only on success, so getOrThrow returns the value here.
        return result.getOrThrow()
    }

    private fun authenticateFingerPrintFlow(): Flow<BioAuthenticateResult> {
        // The flow is cold, so the producer runs again for each collector.
        return flow(FingerPrintFlowProducer(this))
    }

}
