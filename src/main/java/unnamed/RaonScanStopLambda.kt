/*
 * Suspend no-argument function object; invoking it just calls stopScan on the held manager.
 */
package unnamed

internal class RaonScanStopLambda(
    private val manager: AppSessionManager
) : suspend () -> Unit {

    override suspend fun invoke() {
        manager.stopScan()
    }
}
