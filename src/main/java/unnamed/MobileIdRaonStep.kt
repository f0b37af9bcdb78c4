/*
 * Asks the session manager to check PKI state; returns no Result.
 */
package unnamed

internal class MobileIdRaonStep(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke() {
        appSessionManager.checkPkiStateK()
    }
}
