/*
 * Routes a legal-guardian notification to one of two wallet backends and wraps the outcome. Each
 * call first asks the safe wallet repository whether it is supported; if so, the safe wallet's
 * notifier handles the request, otherwise a log entry is written and the regular wallet store's
 * notifier handles it. Both backends are Hilt entry points taken from the application context
 * lazily, so each is built at most once per instance and only when first needed. The raw result is
 * then converted by toWalletResult together with the support flag and the VC-detail purpose code.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.Lazy
import kotlin.Result

class LegalGuardianNotifier2 @Inject constructor(
    @ApplicationContext private val context: Context
) : LegalGuardianNotifier(context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one entry point
     * instance.
     */
    private val safeWalletLazy: Lazy<WalletComponent> = lazy { createSafeWalletSupport() }

    private val serviceLocatorLazy: Lazy<SecureWalletStore> = lazy { createWalletSupport() }

    private fun resolveWalletComponent(): WalletComponent = safeWalletLazy.value

    private fun resolveServiceLocator(): SecureWalletStore = serviceLocatorLazy.value

    // A failed support check counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean =
        resolveWalletComponent().safeWalletRepository().isSupported().getOrDefault(false)

    /**
     * The three arguments are forwarded unchanged to whichever backend is chosen.
     */
    override suspend operator fun invoke(
        enrichmentList: String,
        residentNumber: String,
        message: LegalGuardianNotificationRequestMessage
    ): Result<LegalGuardianNotificationResult> {
        // The regular store entry point is only created in the else branch, so it is never built
        // while the safe wallet is supported.
        val result = if (isSupportSafeWallet()) {
            resolveWalletComponent().safeWalletLegalGuardianNotifier()
                .invoke(enrichmentList, residentNumber, message)
        } else {
            // Falls back to the regular wallet when the safe wallet is unavailable.
            AppLogger.log(
                STLbgcz.STLbgdp(byteArrayOf(), -1841945657, -1781725462, 733514114, false),
                STLbgcz.STLbgdn(329957638, byteArrayOf(), 1340651186, false)
            )
            resolveServiceLocator().legalGuardianNotifier()
                .invoke(enrichmentList, residentNumber, message)
        }
        // The support flag is queried again here instead of reusing the branch decision above.
        return context.toWalletResult(
            STLbgcz.STLbgdu(497563439, byteArrayOf(), -446679917, 928805019, -1311610701, false),
            result,
            isSupportSafeWallet(),
            purposeCode = purposeCodeOf(WalletPurpose.WALLET_VC_DETAIL)
        )
    }

    /**
     * Resolves against the application-level Hilt component via applicationContext.
     */
    private fun createSafeWalletSupport(): WalletComponent =
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)

    private fun createWalletSupport(): SecureWalletStore =
        EntryPointAccessors.fromApplication(context.applicationContext, SecureWalletStore::class.java)
}
