/*
 * Suspend no-argument function object whose invocation only calls stopScan on the injected
 * manager.
 */
package unnamed

internal class MobileIdScanStopLambda(
    private val manager: AppSessionManager
) : suspend () -> Unit {

    override suspend fun invoke() {
        manager.stopScan()
    }
}
