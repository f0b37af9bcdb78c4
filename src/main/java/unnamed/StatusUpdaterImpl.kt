/*
 * Connects the second CA with the given user, device and PIN, and on success stores the wallet's
 * expiry and revokes the wallet's token.
 */
package unnamed

import javax.inject.Inject

class StatusUpdaterImpl @Inject constructor(
    private val connector: SecondCaConnector,
    private val service: MobileIdService2
) : StatusUpdater {

    override suspend fun updateStatus(userId: String, deviceId: String, pin: String): Result<Unit> {
        val result = connector.connectSecondCa(userId, deviceId, pin)
        if (result.isSuccess) {
           // A null walletId falls back to the STLbgcz.STLbgdn value in both service calls.
           result.getOrThrow().let {
                service.saveWalletExpiry(
                    it.walletId ?: STLbgcz.STLbgdn(1115638898, ByteArray(0), -1375725213, false),
                    it.expiryDate
                )
               service.revokeToken(it.walletId ?: STLbgcz.STLbgdn(1115638898, ByteArray(0), -1375725213, false))
            }
        }
        // The result reflects only the connector's outcome, and an exception thrown by either
        // service call escapes rather than becoming a failure.
        return when (val exception = result.exceptionOrNull()) {
            null -> Result.success(Unit)
            else -> Result.failure(exception)
        }
    }
}
