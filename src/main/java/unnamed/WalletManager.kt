package unnamed

import com.dalleria.omnione.wallet.WalletApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@Singleton
class WalletManager @Inject constructor(
) : AccountApi {

    /**
     * Monitor that serializes writes to walletApi in fetchWalletApi and clearWalletApiLocked.
     */
    private val lock = Any()

    @Volatile
    private var walletApi: WalletApi? = null

    /**
     * True only while a reservation made by reserveFaceRegisterKeyPair holds the mutex; it is set
     * after lock() returns and cleared before unlock().
     */
    private var faceRegisterState = false

    private val mutex = Mutex()

    // Drops a reservation that is still held, then waits for the mutex and marks it reserved.
    private suspend fun reserveFaceRegisterKeyPair() {
        unlockIfReady()
        mutex.lock()
        faceRegisterState = true
    }

    /**
     * Unlocks only when the flag is set and the mutex is locked, so a call with no reservation
     * held does nothing and cannot unlock twice.
     */
    private fun unlockIfReady() {
        if (faceRegisterState && mutex.isLocked) {
            faceRegisterState = false
            mutex.unlock()
        }
    }

    /**
     * Always creates a new WalletApi under the lock and caches it, replacing any earlier instance
     * rather than reusing it.
     */
    private fun fetchWalletApi(): WalletApi = synchronized(lock) {
        createWalletApi().also { walletApi = it }
    }

    private fun clearWalletApiLocked() {
        synchronized(lock) {
            walletApi = null
        }
        WalletLogger.log(STLbgcz.STLbgdt(byteArrayOf(), 289727043, -1902684522, -1678334818, -428215903, false))
    }

    /**
     * The time is read before blocking, and runBlocking holds the calling thread until
     * updateTrustTime finishes; failures are only logged, never rethrown.
     */
    private fun applyTrustTime(api: WalletApi) {
        val currentTime = System.currentTimeMillis()
        runCatching {
            runBlocking(Dispatchers.IO) { updateTrustTime(currentTime, api) }
        }
            .onFailure {
                AuthLogger.warnError(
                    STLbgcz.STLbgdv(-1010253983, -1838339063, byteArrayOf(), -2054453676, 1514429625, false),
                    "updateTrustTime failed. reason=${it.message}",
                    it,
                )
            }
    }

    /**
     * Case-insensitive substring match; a null message is replaced by a fallback string before
     * matching.
     */
    private fun isRetryableError(e: Throwable): Boolean {
        val message = e.message
            ?: STLbgcz.STLbgdt(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
        val keyword = STLbgcz.STLbgdv(462277543, 586516275, byteArrayOf(), 1138355550, -54350782, false)
        return message.contains(keyword, ignoreCase = true)
    }

    private suspend fun isRegisteredBioKeyCompat(): Boolean {
        return withContext(Dispatchers.Default) {
            getWallet().isRegisteredBioKey()
        }
    }

    private suspend fun isValidBioInfoCompat(): Boolean {
        return withContext(Dispatchers.Default) {
            getWallet().isValidBioInfo()
        }
    }

    /**
     * Any exception from getWalletState yields null, which never equals the progress value in
     * buildWalletId.
     */
    private fun getWalletStateString(api: WalletApi = getWallet()): String? {
        return runCatching { api.getWalletState().toString() }
            .getOrNull()
    }

    private fun buildWalletId(
        api: WalletApi,
        walletId: String,
        requestType: String,
        walletCode: String?,
    ): String {
        val stateProgress = getWalletStateString(api)
        // An empty code counts as absent, so walletCode "" takes the two-argument request.
        val normalizedCode = walletCode?.takeIf { it.isNotEmpty() }
        val isProgress = stateProgress == STLbgcz.STLbgdn(259151189, byteArrayOf(), 1432707821, false)
        return if (
            isProgress &&
            normalizedCode != null
        ) {
            // The !! throws NullPointerException if the request returns null.
            api.requestElecSignature(walletId, requestType, normalizedCode)!!
        } else {
            api.requestElecSignature(walletId, requestType)!!
        }
    }

}
