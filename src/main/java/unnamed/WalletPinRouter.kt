/*
 * Routes a ManageWalletPin request to one of two handlers, depending on whether the wallet reports
 * support, then hands the outcome to WalletNavigator. Both handler sources are Hilt entry points
 * taken from the application context and resolved lazily on first use. The support check reads
 * walletSupportSource again on each call.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletPinRouter @Inject constructor(
    @ApplicationContext private val appContext: Context
) : WalletRouterBase(appContext) {

    private val walletComponent by lazy { createSafeWalletSupport(appContext) }
    private val serviceLocator by lazy { createPinManager(appContext) }

    override suspend fun route(request: ManageWalletPin): Result<String> {
        val safeWalletSupported = isSupportSafeWallet()
        // Only the simple name of the request's runtime class is logged, not its contents.
        val manageTypeSimpleName = request::class.java.simpleName

        ObfuscatedLogger.infoFormatted("ManageWalletPin route. safeWalletSupported=$safeWalletSupported, manageType=$manageTypeSimpleName")

        val result = if (!safeWalletSupported) {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdq(1909724754, byteArrayOf(), -740186682, -1420772726, false),
                STLbgcz.STLbgdx(92199452, 149581097, -405354924, -2105177489, byteArrayOf(), false)
            )
            // Without support, the pin handler's Result is used exactly as it returns it.
            serviceLocator.managePinHandler.route(request)
        } else {
            // With support, a success from vpMessageSender is replaced by a fixed string, dropping
            // its payload, while a failure keeps the original exception.
            walletComponent.vpMessageSender.route(request)
                .fold(
                    onSuccess = { Result.success(STLbgcz.STLbgdr(1265497933, -649836159, ByteArray(0), -890990176, false)) },
                    onFailure = { e -> Result.failure(e) }
                )
        }

        // The support flag is queried again for the navigation step.
        return WalletNavigator.navigate(
            appContext,
            STLbgcz.STLbgds(-711981820, 170995906, -789300572, byteArrayOf(), false),
            result,
            isSupportSafeWallet()
        )
    }

    private fun createSafeWalletSupport(context: Context): WalletComponent {
        return EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private fun createPinManager(context: Context): ServiceLocator {
        return EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A null answer counts as unsupported, which selects the pin-handler path.
        return walletComponent.walletSupportSource.isWalletSupported() ?: false
    }
}
