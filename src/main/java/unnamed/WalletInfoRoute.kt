/*
 * Fetches wallet info from the Raon or the native wallet, chosen by the negated Raon route check,
 * and reports any thrown exception to the plugin's error handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun walletInfoRoute(
    plugin: MobileIdPlugin,
    requestId: String,
    scope: CoroutineScope,
    json: JSONObject,
) {
    runCatching {
        val useRaonRoute = !plugin.getRaonRouteCheck()()
        ObfuscatedLogger.infoFormatted("MobileIdPlugin getWalletInfo route requestId=" + requestId + " useRaonRoute=" + useRaonRoute)
        if (useRaonRoute) {
            plugin.getRaonWallet().getWalletInfo(scope, requestId, json)
        } else {
            plugin.getNativeWallet().getWalletInfo(scope, requestId, json)
        }
    }.onFailure {
        // The error handler receives the request id and the thrown exception together.
        ConstantTable.invokeByCode(plugin.getErrorHandler(), ConstantTable.decodedIntConstant007, arrayOf(requestId, it))
    }
}
