/*
 * Suspend function object reporting checkEnabled from the manager's device checker, passing the
 * result through as-is.
 */
package unnamed

internal class RaonScanCheckLambda(
    private val manager: AppSessionManager
) : suspend () -> Boolean {

    public override suspend fun invoke(): Boolean {
        return manager.deviceInfo.checker.checkEnabled()
    }
}
