/*
 * Sends a VC issuance notification down one of two paths and passes the outcome to buildResult.
 * invoke first asks the wallet support source whether the wallet is supported. If it is, the
 * wallet component's issuance service handles the call; otherwise the notification client from the
 * service locator does. Both entry points are fetched lazily from the application's Hilt graph.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VcIssuanceCoordinator @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseVcService(context) {

    /**
     * Resolved on first access, so the entry point lookup happens only once a call actually needs
     * it.
     */
    private val walletFacade: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private val vcClientProvider: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support query counts as unsupported, which routes the call to the notification
        // client path.
        return walletFacade.supportSource().isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(
        transactionId: String,
        issuerUrl: String,
        visitorCode: String,
        pbRefNo: String? = null,
        eventId: String? = null,
        isScanned: Boolean = false
    ): Result<NotifyVcIssuanceResult> {
        val supported = isSupportSafeWallet()
        val vcResult = if (supported) {
            val service = walletFacade.vcIssuanceService()
            service.notifyVcIssuance(transactionId, issuerUrl, visitorCode, pbRefNo, eventId, isScanned)
        } else {
            ObfuscatedLogger.v(
                STLbgcz.STLbgdp(byteArrayOf(), -610693728, 979785107, -652791459, false),
                STLbgcz.STLbgdr(-1455167545, -1685920009, byteArrayOf(), -888797331, false)
            )
            // Gets the same arguments as the wallet path, with isScanned passed by name.
            vcClientProvider.notificationClient().sendVcIssuanceNotification(
                transactionId,
                issuerUrl,
                visitorCode,
                pbRefNo,
                eventId,
                isScanned = isScanned
            )
        }
        // Wallet support is queried again when building the result
        return buildResult(
            context,
            STLbgcz.STLbgdm(byteArrayOf(), -279503929, -1127378445, false),
            vcResult,
            isSupportSafeWallet()
        )
    }
}
