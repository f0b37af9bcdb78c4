/*
 * Runs a biometric authentication of the requested type with one of two authenticators. If the
 * wallet component reports support, its authenticator is used; otherwise a message is logged and
 * the service locator's authenticator is used. Both components come lazily from Hilt entry points,
 * and createResult wraps the outcome with the support flag.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BioAuthenticateUseCase @Inject constructor(@param:ApplicationContext private val context: Context) : BaseUseCase(
    context
) {
    /**
     * Resolved only when first read, so the entry point lookup happens at first use rather than at
     * construction.
     */
    private val safeWalletManager = lazy {
        createSafeWalletManager(this)
    }
    private val bioAuthManager = lazy {
        createBioAuthManager(this)
    }

    // Treats a failed support check as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean =
        safeWalletManager.value.supportSource.isWalletSupported().getOrDefault(false)

    /**
     * Suspends during the support check and authentication; any failure from the chosen
     * authenticator stays inside its Result and is passed to createResult.
     */
    suspend operator fun invoke(type: BioAuthenticateType): Result<BioAuthenticateStatusType> {
        val result: Result<BioAuthenticateStatusType>
        if (isSupportSafeWallet()) {
            result = safeWalletManager.value.bioAuthenticator.authenticate(type)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdo(-1903924683, 943212784, byteArrayOf(), false),
                STLbgcz.STLbgdq(1866275169, byteArrayOf(), -1613847869, -1028744654, false)
            )
            result = bioAuthManager.value.bioAuthenticator.authenticate(type)
        }

        // Support is queried again here instead of reusing the branch decision above.
        return context.createResult(
            STLbgcz.STLbgdv(-80579966, 1886273320, byteArrayOf(), 721235519, -1598313152, false),
            result,
            isSupportSafeWallet()
        )
    }

    companion object {
        private fun createSafeWalletManager(outerClass: BioAuthenticateUseCase): WalletComponent {
            return EntryPointAccessors.fromApplication(
                outerClass.context.applicationContext,
                WalletComponent::class.java
            )
        }

        private fun createBioAuthManager(outerClass: BioAuthenticateUseCase): ServiceLocator {
            return EntryPointAccessors.fromApplication(
                outerClass.context.applicationContext,
                ServiceLocator::class.java
            )
        }
    }
}
