/*
 * Reports a wallet switch state by checking support before fetching anything. A WalletComponent is
 * resolved through ConstantTable dispatch calls on first use and then shared by the support check
 * and the supplier fetch.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

//Safe wallet
class SafeWalletChecker2  @Inject constructor(
    @ApplicationContext context: Context

    ): WalletBase(context) {
    private val context = context
    /**
     * Kotlin lazy runs createWallet at most once per instance; if it throws, the next access tries
     * again.
     */
    private val walletLazy = lazy {
        createWallet(this) // Создание WalletComponent
    }
    private val wallet: WalletComponent
        get() = walletLazy.value as WalletComponent

    private companion object {
        // Resolves the WalletComponent from the application context through the dispatch table
        private fun createWallet(checker: SafeWalletChecker2): WalletComponent {
            // The argument array has size 0 or 1, chosen from a decoded value.
            val context = ConstantTable.invokeByCode(checker.context, ConstantTable.contextGetterSlot, arrayOfNulls<Any>(if (StringDecoder.decodeSecond(1284769930, byteArrayOf(-79), 47132703, 462427727, false).toInt() > 1) 1 else 0)) as Context
            var s: String
            var os: Array<Any?>
            s =                             StringDecoder.decodeThird(1839207933, -1585121497, byteArrayOf(), 145638094, false)

            os =                             arrayOfNulls<Any>(if (StringDecoder.decodeFifth(byteArrayOf(-17), -739622632, -1593112536, false).toInt() <= 3) 2 else 3)

            os[0] = context

            // Stores s in slot 1, or over the context in slot 0 when the decoded value is not
            // positive.
            os[if (StringDecoder.decodeSecond(1400399968, byteArrayOf(-80), 1388056226, 1949413098, false).toInt() > 0) 1 else 0] = s
            // The result of this call is ignored.
            ConstantTable.invokeByCode(null, ConstantTable.stringArgSlot, os)

            return ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant054, arrayOf<Any>(
                context,
                WalletComponent::class.java
            )) as WalletComponent
        }
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        val isSupportSafeWallet =
            wallet.supportSource.isWalletSupported()
        // A failed check counts as unsupported.
        return isSupportSafeWallet.getOrDefault(false)
    }


    /**
     * The supplier is consulted only after support is confirmed.
     */
    suspend operator fun invoke(): SwitchState {
        if (!isSupportSafeWallet()) {

            return SwitchState.notSupported
        }
        return wallet.getSupplier().fetch()
    }
}
