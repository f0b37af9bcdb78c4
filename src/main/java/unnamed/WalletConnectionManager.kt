/*
 * Connects, disconnects and re-connects a wallet session, choosing on each call between the Hilt
 * component's repository and the service locator's fallback manager by asking whether wallet
 * support is reported. connect and disconnect share one mutex that guards a cached shared flow, so
 * concurrent connects reuse a single upstream while it runs; retryConnect uses neither. connect,
 * disconnect and retryConnect each pass their result through context.reportResult before returning
 * it.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

class WalletConnectionManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scope: CoroutineScope
) : BaseConnectionManager(context) {

    companion object {
        /**
         * Grace period for shareIn: the upstream keeps running 5,000 ms after the last collector
         * leaves, so a collector that returns within that window rejoins the same connection.
         */
        const val SUBSCRIPTION_TIMEOUT_MS = 5_000L
        const val DEFAULT_ZERO = 0
    }

    /**
     * Both entry points are resolved lazily from the application context on first use.
     */
    private val walletComponent: Component by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, Component::class.java)
    }
    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * Holds the shared flow handed to callers, or null when none is live; connect and disconnect
     * read and set it under connectMutex, and onCompletion clears it.
     */
    private val sharedFlowRef = AtomicReference<Flow<TransactionResult>?>(null)

    private val connectMutex = Mutex()

    /**
     * A failed support query counts as unsupported, which sends the caller to the fallback
     * manager.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent.supportSource().isWalletSupported().getOrDefault(false)
    }

    /**
     * Any failure from either source stays inside the returned Result.
     */
    private suspend fun rawConnect(referralCode: String): Result<Flow<TransactionResult>> {
        val isSupported = isSupportSafeWallet()

        ObfuscatedLogger.info(
            STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
            STLbgcz.STLbgds(1213005874, 491090261, -720766960, byteArrayOf(), false),
            mapOf(
                STLbgcz.STLbgdr(-238277363, -86867673, byteArrayOf(), -810653980, false) to referralCode,
                STLbgcz.STLbgdm(byteArrayOf(), 546829994, 765224437, false) to if (isSupported) {
                    STLbgcz.STLbgdo(589951292, 1036249662, byteArrayOf(), false)
                } else {
                    STLbgcz.STLbgdr(1001471975, -1870567544, byteArrayOf(), -924051493, false)
                }
            )
        )

        return if (isSupported) {
            val storage = walletComponent.loginStateRepository()
            storage.fetchFlowByCode(referralCode)
        } else {
            ObfuscatedLogger.log(
                STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
                STLbgcz.STLbgdv(819681738, -1400359805, byteArrayOf(), 447824386, 494556081, false)
            )
            val storage = serviceLocator.fallbackManager()
            storage.fetchItems(referralCode)
        }
    }

    private suspend fun rawDisconnect(): Result<Boolean> {
        val isSupported = isSupportSafeWallet()

        ObfuscatedLogger.info(
            STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
            STLbgcz.STLbgdw(1028660292, -1344112193, 1970586673, byteArrayOf(), 907642718, false),
            mapOf(
                STLbgcz.STLbgdm(byteArrayOf(), 546829994, 765224437, false) to if (isSupported) {
                    STLbgcz.STLbgdo(589951292, 1036249662, byteArrayOf(), false)
                } else {
                    STLbgcz.STLbgdr(1001471975, -1870567544, byteArrayOf(), -924051493, false)
                }
            )
        )

        return if (isSupported) {
            val storage = walletComponent.loginStateRepository()
            storage.clearFlow()
        } else {
            ObfuscatedLogger.log(
                STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
                STLbgcz.STLbgdv(819681738, -1400359805, byteArrayOf(), 447824386, 494556081, false)
            )
            val storage = serviceLocator.fallbackManager()
            storage.clearItems()
        }
    }

    suspend fun connect(referralCode: String): Result<Flow<TransactionResult>> {
        val result = runCatching {
            // The lock stops two concurrent connects from both seeing null and each starting its
            // own shared upstream.
            connectMutex.withLock {
                // rawConnect runs on every call, even when a cached flow is returned and this one
                // goes unused; a failure throws here, and runCatching turns it back into a failure
                // Result.
                val flow = rawConnect(referralCode).getOrThrow()

                // One shared upstream connection is reused by all collectors
                val resultFlow = sharedFlowRef.get() ?: run {
                    // With replay 0, a collector that joins later sees only values emitted after
                    // it subscribes.
                    val shared = flow
                        .onCompletion {
                            sharedFlowRef.set(null)
                        }
                        .shareIn(
                            scope = scope,
                            started = SharingStarted.WhileSubscribed(SUBSCRIPTION_TIMEOUT_MS),
                            replay = DEFAULT_ZERO
                        )
                    sharedFlowRef.set(shared)
                    shared
                }
                Result.success(resultFlow)
            }
        }.getOrElse { Result.failure(it) }
        // Support is queried again here, after the work, and that answer goes to reportResult.
        return context.reportResult(
            STLbgcz.STLbgdn(-623149791, byteArrayOf(), -1880945089, false),
            result,
            isSupportSafeWallet()
        )
    }

    suspend fun disconnect(): Result<Boolean> {
        // Clearing the reference under the same lock makes the next connect build a new share,
        // while collectors holding the old flow keep it. Exceptions from rawDisconnect are not
        // caught and reach the caller.
        val result = connectMutex.withLock {
            sharedFlowRef.set(null)
            rawDisconnect()
        }
        return context.reportResult(
            STLbgcz.STLbgdq(514725144, byteArrayOf(), -499938863, 602274254, false),
            result,
            isSupportSafeWallet()
        )
    }

    /**
     * Delegates to connect, with its locking and caching.
     */
    suspend fun invoke(referralCode: String): Result<Flow<TransactionResult>> {
        return connect(referralCode)
    }

    /**
     * Takes no referral code and skips connectMutex and sharedFlowRef, so each call returns the
     * default or observeAll flow directly, unshared.
     */
    suspend fun retryConnect(): Result<Flow<TransactionResult>> {
        val isSupported = isSupportSafeWallet()

        ObfuscatedLogger.info(
            STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
            STLbgcz.STLbgdt(byteArrayOf(), 1099268741, -719696551, 1501442766, 1770679625, false),
            mapOf(
                STLbgcz.STLbgdm(byteArrayOf(), 546829994, 765224437, false) to if (isSupported) {
                    STLbgcz.STLbgdo(589951292, 1036249662, byteArrayOf(), false)
                } else {
                    STLbgcz.STLbgdr(1001471975, -1870567544, byteArrayOf(), -924051493, false)
                }
            )
        )

        val result = if (isSupported) {
            val storage = walletComponent.loginStateRepository()
            storage.fetchDefaultFlow()
        } else {
            ObfuscatedLogger.log(
                STLbgcz.STLbgds(1529995823, 1606966619, -1644756604, byteArrayOf(), false),
                STLbgcz.STLbgdv(819681738, -1400359805, byteArrayOf(), 447824386, 494556081, false)
            )
            val storage = serviceLocator.fallbackManager()
            storage.observeAll()
        }
        return context.reportResult(
            STLbgcz.STLbgdm(byteArrayOf(), 1634760604, -1442027030, false),
            result,
            isSupportSafeWallet()
        )
    }
}
