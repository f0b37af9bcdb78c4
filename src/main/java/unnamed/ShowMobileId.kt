/*
 * Runs the mobile ID route check, then hands routeMobileIdAction two lambdas that launch the
 * primary or the fallback wallet with the same request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun showMobileId(
    plugin: MobileIdPlugin,
    scope: CoroutineScope,
    requestId: String,
    json: JSONObject,
) {
    plugin.getMobileIdRouteCheck().invoke()

    val launchRaonWallet: () -> Unit = {
        plugin.getPrimaryWallet().launch(scope, requestId, json)
    }

    val launchNativeWallet: () -> Unit = {
        plugin.getFallbackWallet().launch(scope, requestId, json)
    }

    // Routing runs in a launched coroutine, so this returns before either wallet launches.
    routeMobileIdAction(
        plugin = plugin,
        scope = scope,
        requestId = requestId,
        onRaonRoute = launchRaonWallet,
        onOtherRoute = launchNativeWallet,
    )
}
