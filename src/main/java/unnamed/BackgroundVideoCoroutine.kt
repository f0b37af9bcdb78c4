/*
 * Reads one string from the plugin params, passes it to the session's login data source, and
 * answers the callback based on the LoadResult case returned. Success and Continuous results both
 * carry the payload under the same key, while an Empty result is reported as
 * PluginError.DataLoadFailed.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

suspend fun HomeRepository2.backgroundVideoCoroutine(params: JSONObject, callbackId: String) {
    val requestParam = getString(params, StringDecoder.decodeStringH(byteArrayOf(), 567952318, -598913395, -950580534, 666349653, false), Integer.parseInt(StringDecoder.decodeStringI(644995667, -1066507925, byteArrayOf(), 1577999578, -1012268405, false)) > 1)
    val result = getSession().loginDataSource.requestLogin(requestParam)
    when (result) {
        is LoadResult.Success2 -> respondSuccess(callbackId, null, { p -> p.putString(StringDecoder.decodeStringB(byteArrayOf(), 1827239767, -850375375, false), result.getPayload()) }, if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(82), 235069414, -2043849051, -2103094256, false)) > 3) 3 else 2)
        is LoadResult.Continuous -> respondFailure(callbackId, null, { p -> p.putString(StringDecoder.decodeStringB(byteArrayOf(), 1827239767, -850375375, false), result.getPayload()) }, if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(82), 235069414, -2043849051, -2103094256, false)) > 3) 3 else 2)
        // Empty is the only case that reports an error instead of sending a payload.
        LoadResult.Empty -> respondError(callbackId, PluginError.DataLoadFailed)
    }
}
