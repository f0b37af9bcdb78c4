package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * Checks VC status via the safe wallet when it is supported, otherwise via the fallback source,
 * and reports the outcome together with the current safe wallet support.
 */
class SafeWalletChecker @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseWalletChecker(context) {

    private val safeWalletProvider = lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private val vcStatusProvider = lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    private fun getWalletComponent(): WalletComponent = safeWalletProvider.value
    private fun getServiceLocator(): ServiceLocator = vcStatusProvider.value

    // A failed support check counts as "not supported".
    private suspend fun isSafeWalletSupported(): Boolean {
        return getWalletComponent().getSafeWalletSupport().isSupport().getOrDefault(false)
    }

    suspend operator fun invoke(code: String, holderVerifierId: String): Result<VcStatusResult> {
        val result = if (isSafeWalletSupported()) {
            AppLogger.log(
                STLbgcz.STLbgdn(-1846941792, byteArrayOf(), -2114484145, false),
                STLbgcz.STLbgdr(-179319119, -88675965, byteArrayOf(), -1583256748, false)
            )
            getWalletComponent().getSafeWallet().vcStatus(code, holderVerifierId)
        } else {
            AppLogger.log(
                STLbgcz.STLbgdn(-1846941792, byteArrayOf(), -2114484145, false),
                STLbgcz.STLbgdp(byteArrayOf(), 1696058350, 1687982420, -2102742081, false)
            )
            // Maps the fallback status type onto VcStatusType by value, NONE if there is no match.
            getServiceLocator().getVcStatusChecker().vcStatus(code, holderVerifierId).mapCatching { status ->
                VcStatusResult(
                    status.isSafeWallet,
                    VcStatusType.entries.firstOrNull { it.value == status.vcStatusType.value } ?: VcStatusType.NONE,
                    status.vcStatusCode
                )
            }
        }
        return context.trackVcStatus(
            STLbgcz.STLbgdo(1122253388, -1397803021, byteArrayOf(), false),
            result,
            isSafeWalletSupported()
        )
    }
}
