/*
 * Looks up, for one wallet id, the list of supported VC types. It first asks WalletComponent
 * whether the wallet is supported. If so, it uses that component's repository. If not, it logs and
 * uses a source from ServiceLocator instead. Both components are built lazily through
 * ConstantTable lookups on the application context. The outcome is passed to SupportResults.build.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletSupportRepository @Inject constructor(
    @ApplicationContext private val appContext: Context
) : ContextHolder(appContext) {

    /**
     * Built on first access and reused afterwards; the factory gets this instance so it can read
     * appContext.
     */
    private val walletComponent: WalletComponent by lazy {
        createSafeWalletService(this)
    }

    /**
     * Only touched in the unsupported branch of invoke, so this locator is never built while the
     * support check keeps returning true.
     */
    private val serviceLocator: ServiceLocator by lazy {
        createServiceLocator(this)
    }

    // A failed lookup counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean {
        val source = walletComponent.getWalletSupportSource()
        val result = source.isWalletSupported()
        return result.getOrDefault(false)
    }

    /**
     * As an operator, callers write repository(walletId); a failed Result from either source is
     * passed on to SupportResults.build like a successful one.
     */
    suspend operator fun invoke(walletId: String): Result<List<SupportVcType>> {
        val support = isSupportSafeWallet()
        val resultData: Result<List<SupportVcType>> = if (support) {
            val repository = walletComponent.getSupportVcTypeRepository()
            repository.invoke(walletId)
        } else {
            // Logged only on the fallback path, before the ServiceLocator is first used.
            AppLogger.log(
                StringDecoder.decodeWithFourKeys(
                    byteArrayOf(),
                    1218702625,
                    1712705931,
                    1396502320,
                    -102604024,
                    false
                ),
                StringDecoder.decodeWithTrailingKey(
                    87663791,
                    1868684610,
                    byteArrayOf(),
                    1350834272,
                    false
                ),
            )
            val source = serviceLocator.getSupportVcTypeSource()
            source.invoke(walletId)
        }
        // The support check runs a second time here, so the flag passed is from a fresh call, not
        // the one that picked the branch.
        return SupportResults.build(
            appContext,
            StringDecoder.decodeWithThreeKeys(
                byteArrayOf(),
                -1745521211,
                -2106671647,
                1720966189,
                false
            ),
            resultData,
            isSupportSafeWallet()
        )
    }

    /**
     * A cast fails with an exception if the lookup returns another type or null, so a
     * misconfigured lookup surfaces on first use of walletComponent.
     */
    private fun createSafeWalletService(repository: SafeWalletSupportRepository): WalletComponent {
        val context = ConstantTable.invokeByCode(
            repository.appContext,
            ConstantTable.APPLICATION_CONTEXT,
            arrayOf<Any?>()
        ) as Context
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.COMPONENT_LOOKUP,
            arrayOf<Any?>(context, WalletComponent::class.java)
        ) as WalletComponent
    }

    /**
     * Same two-step lookup as createSafeWalletService, differing only in the requested class.
     */
    private fun createServiceLocator(repository: SafeWalletSupportRepository): ServiceLocator {
        val context = ConstantTable.invokeByCode(
            repository.appContext,
            ConstantTable.APPLICATION_CONTEXT,
            arrayOf<Any?>()
        ) as Context
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.COMPONENT_LOOKUP,
            arrayOf<Any?>(context, ServiceLocator::class.java)
        ) as ServiceLocator
    }
}
