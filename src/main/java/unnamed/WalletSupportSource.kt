package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation

/**
 * Data source for wallet support checking and wallet information retrieval
 */
interface WalletSupportSource {
    /**
     * @return Result containing true if the wallet is supported, false otherwise, or an exception
     */
    suspend fun isWalletSupported(): Result<Boolean>

    /**
     * @return Result containing SupportedWalletInformation, or an exception
     */
    suspend fun getSupportedWalletInformation(): Result<SupportedWalletInformation>
}
