package unnamed

import kotlinx.coroutines.flow.first

// This file shows the end of the class CasAuthRepository: the system maintenance status and DID key expire date
// notification calls, which unwrap remote results and map any failure to an API error. Members used here, declared
// elsewhere in the class:
//   private fun toApiError(e: Throwable): CasServerException
class CasAuthRepository(
    private val authDataSource: CasAuthDataSource,
) : WalletApi2 {

    private companion object

    override suspend fun getSystemMaintenanceStatus(): Result<Unit> {
        return try {
            val res = resultFlow { authDataSource.getSystemMaintenanceStatus() }.first().getOrThrow()
            res.toUnitResult()
        } catch (e: Throwable) {
            Result.failure(toApiError(e))
        }
    }

    override suspend fun requestNotifyDidKeyExpireDate(userId: String, lastLogin: Long?, deviceId: String): Result<Unit> {
        return try {
            val res = resultFlow {
                authDataSource.requestNotifyDidKeyExpireDate(userId, lastLogin, deviceId)
            }.first().getOrThrow()
            res.toUnitResultChecked()
        } catch (e: Throwable) {
            Result.failure(toApiError(e))
        }
    }
}
