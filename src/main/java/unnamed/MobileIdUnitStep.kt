/*
 * Forwards user ID, password and API name unchanged to the current session's wallet support
 * request, returning its Result.
 */
package unnamed

internal class MobileIdUnitStep(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(walletUserId: String, password: String, apiName: String): Result<Unit> {
        return appSessionManager.getSession().walletSafeSupport.sendSafeRequest(
            walletUserId = walletUserId,
            password = password,
            apiName = apiName,
        )
    }
}
