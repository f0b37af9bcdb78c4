/*
 * Answers a USIM-info request through one of several paths, chosen by phone permission and by the
 * type of the loader's result. Without permission it sends a PluginError and stops. Otherwise a
 * Failed result sends an error with its result code, and Success2 responds with three identifier
 * fields. NeedToInstallApp either navigates the host to an install destination or sends the same
 * error. On the navigation path, the reply comes later from the destination's callback rather than
 * from collect itself.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import timber.log.Timber

/** getUSIMInfo: reads the USIM identifiers and answers the request, asking for an app install when one is needed. */
internal object UsimInfoCollector {

    /**
     * The cast requires a Success2 result, which holds because collect calls this only from that
     * branch.
     */
    private fun putUsimInfo(result: UsimInfoResult, json: JSONObject) {
        json.putString(StringDecoder.decodeStringD(-733965938, 1323504291, byteArrayOf(), 1160864232, 1560300487, false), (result as UsimInfoResult.Success2).iccidValue)
        json.putString(StringDecoder.decodeStringC(-1894789658, byteArrayOf(), 972093882, false), result.imsiValue)
        json.putString(StringDecoder.decodeStringB(-2099208450, -767279076, 17930702, -778717046, byteArrayOf(), false), result.imeiValue)
    }

    suspend fun collect(requestId: String, plugin: DevicePlugin) {
        Timber.d("DevicePlugin >> getUSIMInfo, requestId : $requestId", *arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1342381186, 1928424911, -420568024, byteArrayOf(), 2127218485, false).toInt() > 1) 1 else 0))
        // Permission is checked before the loader runs, and the return keeps the request from
        // getting a second reply.
        if (!plugin.deviceInfo.phonePermissionChecker().checkEnabled()) {
            Timber.d("DevicePlugin >> getUSIMInfo, requestId : $requestId, PluginError.PermissionPhoneNumber", *arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1342381186, 1928424911, -420568024, byteArrayOf(), 2127218485, false).toInt() > 1) 1 else 0))
            plugin.sendPluginError(requestId, PluginError.PermissionPhoneNumber)
            return
        }
        // The type of this result alone decides which reply the branches below send or arrange.
        val result = plugin.session.usimInfoLoader.load()
        when (result) {
            is UsimInfoResult.Failed -> {
                Timber.d("DevicePlugin >> getUSIMInfo, requestId : $requestId, errorCode : ${result.resultCode}, USIMInfoResult.FAILED", *arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1342381186, 1928424911, -420568024, byteArrayOf(), 2127218485, false).toInt() > 1) 1 else 0))
                // The error carries the loader's result code and a decoded message, with null as
                // the second argument.
                plugin.sendError(requestId, null, result.resultCode, StringDecoder.decodeStringE(byteArrayOf(), -1951294277, 1607263008, 89973809, -1884099851, false))
            }
            is UsimInfoResult.NeedToInstallApp -> {
                Timber.d("DevicePlugin >> getUSIMInfo, requestId : $requestId, errorCode : ${result.resultCode}, packageName : ${result.packageName}, USIMInfoResult.NeedToInstallApp", *arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1342381186, 1928424911, -420568024, byteArrayOf(), 2127218485, false).toInt() > 1) 1 else 0))
                // Navigation needs a non-blank package name and a decoded value that parses above
                // zero; otherwise it falls back to the same error reply as Failed.
                if (result.packageName.isNotBlank() && StringDecoder.decodeStringF(byteArrayOf(40), 825859994, -127349846, false).toInt() > 0) {
                    // The callback captures requestId, result and plugin so it can later reply to
                    // this same request.
                    val destination = Destination.InstallUsimApp(result.packageName) { installUsimApp(requestId, result, plugin) }
                    plugin.host.navigate(destination)
                } else {
                    plugin.sendError(requestId, null, result.resultCode, StringDecoder.decodeStringE(byteArrayOf(), -1951294277, 1607263008, 89973809, -1884099851, false))
                }
            }
            is UsimInfoResult.Success2 -> {
                Timber.d("DevicePlugin >> getUSIMInfo , requestId : $requestId, result : { iccid : ${result.iccidValue}, imsi : ${result.imsiValue}, imei : ${result.imeiValue} }, USIMInfoResult.SUCCESS")
                // The builder lambda fills the response JSON with the three identifiers.
                plugin.respond(requestId) { json -> putUsimInfo(result, json) }
            }
        }
    }

    /**
     * Reached only through the install destination's callback, this sends the same error reply as
     * the Failed branch, so the request ends with an error even after navigating.
     */
    private fun installUsimApp(requestId: String, result: UsimInfoResult.NeedToInstallApp, plugin: DevicePlugin) {
        Timber.d("DevicePlugin >> getUSIMInfo , requestId : $requestId, packageName : ${result.packageName}, WebUiEvent.InstallUSIMApp", *arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1342381186, 1928424911, -420568024, byteArrayOf(), 2127218485, false).toInt() > 1) 1 else 0))
        plugin.sendError(requestId, null, result.resultCode, StringDecoder.decodeStringE(byteArrayOf(), -1951294277, 1607263008, 89973809, -1884099851, false))
    }
}
