/*
 * Reports whether a wallet is available by picking one of two status sources and passing its
 * result, with a supported flag, to buildStatusResult. When the support source answers true, the
 * wallet component's availability checker is used; otherwise a message is logged and the auxiliary
 * fallback source is queried. Both dependency objects are looked up from the application context
 * on first use.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class WalletSupportChecker @Inject constructor(
    @ApplicationContext val context: Context,
) : BaseComponent(context) {
    /**
     * Built on first access, so the entry-point lookup runs only once invoke needs it.
     */
    private val walletComponent: WalletComponent by lazy {
        createWalletComponent(context)
    }
    /**
     * Used only on the fallback branch, so this lookup never runs while the wallet is reported
     * supported.
     */
    private val auxService: ServiceLocator by lazy { createAuxService(context) }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support query counts as unsupported instead of passing the error on.
        return walletComponent.walletSupportSource.isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(): Result<Boolean> {
        // The support check runs twice, once to choose the source and again for the last argument,
        // as two separate suspend calls.
        return buildStatusResult(
            context,
            StringDecoder.decodeEntry(-59009577, 1765926514, -2144719045, byteArrayOf(), false),
            if (isSupportSafeWallet()) {
                walletComponent.availabilityChecker
                    .checkAvailability()
            } else {
                ObfuscatedLogger.info(
                    StringDecoder.decodeString2(byteArrayOf(), 11190360, -1559256844, 1055735770, false),
                    StringDecoder.decodeText(2119635532, 142677899, byteArrayOf(), 350891479, false)
                )
                auxService
                    .fallbackStatusSource
                    .fetchStatus()
            },
            isSupportSafeWallet()
        )
    }

    private companion object {
        // Calls are dispatched through ConstantTable by code.
        fun createWalletComponent(context: Context): WalletComponent {
            // The not-null check stops here with the given message if no application context is
            // returned.
            val appContext = ConstantTable.invokeByCode<Context>(context, ConstantTable.APPLICATION_CONTEXT) as Context
            ConstantTable.invokeByCode<Unit>(
                null,
                ConstantTable.CHECK_NOT_NULL,
                appContext,
                StringDecoder.decodeString2(byteArrayOf(), -1692163483, 1181282875, -514600712, false)
            )
            // The result is cast to WalletComponent; an object of any other type throws
            // ClassCastException.
            return ConstantTable.invokeByCode<Any>(
                null,
                ConstantTable.GET_ENTRY_POINT,
                appContext,
                WalletComponent::class.java
            ) as WalletComponent
        }

        /**
         * Follows the same lookup steps as createWalletComponent, but resolves ServiceLocator.
         */
        fun createAuxService(context: Context): ServiceLocator {
            val appContext = ConstantTable.invokeByCode<Context>(context, ConstantTable.APPLICATION_CONTEXT) as Context
            ConstantTable.invokeByCode<Unit>(
                null,
                ConstantTable.CHECK_NOT_NULL,
                appContext,
                StringDecoder.decodeString2(byteArrayOf(), -1692163483, 1181282875, -514600712, false)
            )
            return ConstantTable.invokeByCode<Any>(
                null,
                ConstantTable.GET_ENTRY_POINT,
                appContext,
                ServiceLocator::class.java
            ) as ServiceLocator
        }
    }
}
