/*
 * Passes each pending result's route and payload to the optional bundle handler, then completes
 * the result if the handler returns true and cancels it otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BackStackEntryCollector(
    private val bundleHandler: BundleHandler?
) : FlowCollector<AppNavBackStackEntry.PendingResult> {
    override suspend fun emit(value: AppNavBackStackEntry.PendingResult) {
        val success = bundleHandler?.onBundleReceived(value.route, value.result) ?: false // 핸들러 없을 때는 false (cancel과 동일)
        if (success) value.complete() else value.cancel()
    }
}
