/*
 * Launches a coroutine on scope that picks the Raon or the other route, logs the choice with
 * requestId, and runs one callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun routeMobileIdAction(
    plugin: MobileIdPlugin,
    scope: CoroutineScope,
    requestId: String,
    onRaonRoute: () -> Unit,
    onOtherRoute: () -> Unit,
) {
    scope.launch {
        // The Raon route is taken when the route check returns false.
        val useRaonRoute = !plugin.getRaonRouteCheck()()
        ObfuscatedLogger.infoFormatted("MobileIdPlugin route requestId=" + requestId + " useRaonRoute=" + useRaonRoute)

        if (useRaonRoute) {
            onRaonRoute()
        } else {
            onOtherRoute()
        }
    }
}
