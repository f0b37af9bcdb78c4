/*
 * Picks one of two unlock paths for a lost device and wraps the outcome in a
 * LostDeviceUnlockResult. invoke asks the wallet support source whether the wallet is supported.
 * If it is, invoke runs the wallet component's lostDeviceUnlocker, otherwise the service locator's
 * deviceUnlocker, passing both the same userId and transactionId. Both services are built lazily
 * through ClientCodeHasher.invokeByCode, so each is created at most once per use-case instance.
 * The application context builds the final result from the unlock result and a second support
 * check.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * The application context is used both by BaseUseCase and as the source of the Context handed to
 * the service entry point.
 */
class LostDeviceUnlockUseCase @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
) : BaseUseCase(appContext) {

    private companion object {
        /**
         * Builds the service in two calls. It first gets a Context by running
         * contextGetterConstant on appContext, then runs entryPointConstant with no receiver and
         * an argument array holding that Context and the WalletComponent class. The array length
         * and the slot of each argument depend on decoded values compared against small constants.
         */
        fun createWalletService(useCase: LostDeviceUnlockUseCase): WalletComponent {
            val context = ClientCodeHasher.invokeByCode(
                useCase.appContext,
                ClientCodeHasher.contextGetterConstant,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1) 1 else 0)
            ) as Context
            return ClientCodeHasher.invokeByCode(
                null,
                ClientCodeHasher.entryPointConstant,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-1950644678, byteArrayOf(), 2049454814, -1802363727, false).toInt() <= 1) 1 else 2)
                    .apply {
                        this[if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1) 1 else 0] = context
                        this[if (StringDecoder.decodeStringD(-604762322, 905524117, byteArrayOf(92), 371783464, -1074617001, false).toInt() <= 0) 0 else 1] = WalletComponent::class.java
                    }
            ) as WalletComponent
        }

        /**
         * Follows the same two-call pattern as createWalletService, but requests the
         * ServiceLocator class and picks the array length from a different comparison.
         */
        fun createLostDeviceService(useCase: LostDeviceUnlockUseCase): ServiceLocator {
            val context = ClientCodeHasher.invokeByCode(
                useCase.appContext,
                ClientCodeHasher.contextGetterConstant,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1) 1 else 0)
            ) as Context
            return ClientCodeHasher.invokeByCode(
                null,
                ClientCodeHasher.entryPointConstant,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-1950644678, byteArrayOf(), 2049454814, -1802363727, false).toInt() > 3) 3 else 2)
                    .apply {
                        this[if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1) 1 else 0] = context
                        this[if (StringDecoder.decodeStringD(-604762322, 905524117, byteArrayOf(92), 371783464, -1074617001, false).toInt() <= 0) 0 else 1] = ServiceLocator::class.java
                    }
            ) as ServiceLocator
        }
    }

    /**
     * The lambda runs on the first read of walletComponent. A default Kotlin lazy is synchronized,
     * so concurrent first reads still build a single instance.
     */
    private val walletComponentLazy = lazy { createWalletService(this) }
    /**
     * Each read fetches the Lazy value through invokeByCode with lazyValueConstant, not by
     * property delegation. If that call returns another type, the cast throws ClassCastException.
     */
    private val walletComponent: WalletComponent
        get() = ClientCodeHasher.invokeByCode(
            walletComponentLazy,
            ClientCodeHasher.lazyValueConstant,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() <= 1) 0 else 1)
        ) as WalletComponent

    private val serviceLocatorLazy: Lazy<ServiceLocator> = lazy { createLostDeviceService(this) }
    private val serviceLocator: ServiceLocator
        get() = ClientCodeHasher.invokeByCode(
            serviceLocatorLazy,
            ClientCodeHasher.lazyValueConstant,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() <= 1) 0 else 1)
        ) as ServiceLocator

    /**
     * Each call queries the support source afresh, so the two calls made during one invoke can
     * disagree.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val walletSupport = walletComponent.walletSupportSource()

        // A failed support check yields the fallback value instead of the error.
        return walletSupport.isWalletSupported().getOrDefault(
            StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1
        )
    }

    /**
     * userId and transactionId, nulls included, pass unchanged to whichever unlocker runs; nothing
     * here validates them.
     */
    suspend operator fun invoke(
        userId: String?,
        transactionId: String?,
    ): Result<LostDeviceUnlockResult> {
        // Only this first check decides which unlocker runs.
        val isSupportSafeWallet = isSupportSafeWallet()

        // The flag goes through invokeByCode with booleanValueConstant and is cast back to Boolean
        // before it selects the branch.
        val result = if (ClientCodeHasher.invokeByCode(isSupportSafeWallet, ClientCodeHasher.booleanValueConstant, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(2109366618, byteArrayOf(), 424475944, 1058657206, -1667004568, false).toInt() > 1) 1 else 0)) as Boolean) {
            // The two branches log with the same first argument and different second arguments, so
            // the log shows which path ran.
            ObfuscatedLogger.info(
                StringDecoder.decodeStringA(-1275531230, 931563424, -1122112524, byteArrayOf(), -1216600654, false),
                StringDecoder.decodeStringB(-1352752744, byteArrayOf(), -125182235, -1939358662, 1099598881, false)
            )
            // Supported path: the wallet component's unlocker produces the result.
            walletComponent.lostDeviceUnlocker().invoke(userId, transactionId)
        } else {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringA(-1275531230, 931563424, -1122112524, byteArrayOf(), -1216600654, false),
                StringDecoder.decodeStringF(-1007799105, 759479825, byteArrayOf(), 621524677, false)
            )
            // Unsupported path, also taken when a failed support check yields a false fallback:
            // the service locator's unlocker produces the result.
            serviceLocator.deviceUnlocker().invoke(userId, transactionId)
        }

        // The wallet support state is queried again for the final result.
        return appContext.buildLostDeviceResult(
            StringDecoder.decodeStringLeadingBytes(byteArrayOf(), -310709817, -1739918499, 1349523692, -706399839, false),
            result,
            ClientCodeHasher.invokeByCode(isSupportSafeWallet(), ClientCodeHasher.booleanValueConstant, arrayOfNulls<Any>(0x0)) as Boolean
        )
    }
}
