/*
 * Suspend function object that returns the device checker's checkEnabled result unchanged, read
 * through the injected manager.
 */
package unnamed

internal class MobileIdScanCheckLambda(
    private val manager: AppSessionManager
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        return manager.deviceInfo.checker.checkEnabled()
    }
}
