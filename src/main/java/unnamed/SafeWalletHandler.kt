package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * Handles Safe wallet interactions.
 */
class SafeWalletHandler
@Inject
constructor(
    @param:ApplicationContext private val context: Context,
) : BaseWalletHandler(context) {

    private val walletLazy = lazy { createWalletService(context) }
    private val secondaryLazy = lazy { createSecondaryService(context) }

    private fun walletComponent(): WalletComponent = walletLazy.value
    private fun serviceLocator(): ServiceLocator = secondaryLazy.value

    /**
     * Checks if Safe wallet is supported; a failed check counts as not supported.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent().supportSource.isWalletSupported().getOrDefault(false)

    /**
     * Submits the merkle root through the wallet if Safe is supported, otherwise uploads it,
     * then launches the wallet with the outcome.
     *
     * @param merkleRoot The merkle root of the report to handle.
     * @return Result<Unit> indicating launch success or failure.
     */
    suspend operator fun invoke(
        merkleRoot: String,
    ): Result<Unit> {
        val result = when {
            isSupportSafeWallet() -> {
                walletComponent().submitter.invoke(merkleRoot)
            }

            else -> {
                InternalLogger.info(
                    STLbgcz.STLbgdw(661625835, -1351661593, -1788121869, byteArrayOf(), -1736466668, false),
                    STLbgcz.STLbgdm(byteArrayOf(), -572457743, -990535228, false),
                )
                serviceLocator().uploader.invoke(merkleRoot)
            }
        }

        return context.launch(
            STLbgcz.STLbgdq(-1895701256, byteArrayOf(), 791479166, 1273020311, false),
            result,
            isSupportSafeWallet(),
        )
    }

    private fun createWalletService(context: Context): WalletComponent =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            WalletComponent::class.java,
        )

    private fun createSecondaryService(context: Context): ServiceLocator =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            ServiceLocator::class.java,
        )
}
