/*
 * Implements WalletRepository by handing each call to WalletDataSource and returning its Result
 * unchanged; any Throwable raised during a call is passed to rethrow, and whatever that returns is
 * thrown, so errors leave as exceptions rather than as failed Results.
 */
package unnamed

import javax.inject.Inject

// Forwards each wallet call to the injected data source.
class WalletRepositoryImpl @Inject constructor(
    val dataSource: WalletDataSource,
) : WalletRepository {

    override suspend fun registerPin(serviceName: String, passwordName: String): Result<Unit> = try {
        dataSource.registerPin(serviceName, passwordName)
    } catch (e: Throwable) {
        // Catching Throwable means coroutine cancellation exceptions also pass through rethrow.
        throw rethrow(e)
    }

    override suspend fun getWalletState(): Result<WalletState> = try {
        dataSource.getWalletState()
    } catch (e: Throwable) {
        throw rethrow(e)
    }

    override suspend fun getKeyExpiryPeriod(): Result<KeyExpiryPeriod> = try {
        dataSource.getKeyExpiryPeriod()
    } catch (e: Throwable) {
        throw rethrow(e)
    }

    override suspend fun checkWalletValidation(): Result<Boolean> = try {
        dataSource.checkWalletValidation()
    } catch (e: Throwable) {
        throw rethrow(e)
    }

    /**
     * Both arguments are passed through in order, unchecked.
     */
    override suspend fun getVcStatus(alias: String, payload: String): Result<VcStatus> = try {
        dataSource.getVcStatus(alias, payload)
    } catch (e: Throwable) {
        throw rethrow(e)
    }

}
