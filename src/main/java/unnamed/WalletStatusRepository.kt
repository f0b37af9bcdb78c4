package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus

/**
 * Repository interface for wallet status operations.
 */
interface WalletStatusRepository {
    /**
     * Fetches the wallet status.
     * @return Result containing WalletStatus on success or exception on failure
     */
    suspend fun getWalletStatus(): Result<WalletStatus>
}
