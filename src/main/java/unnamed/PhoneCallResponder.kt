/*
 * Answers a plugin callback with one of two JSON payloads. launch checks two ConstantTable
 * MATCH_CHECK results in order and calls abort() when both are false. Each sender builds a fresh
 * JSONObject and passes it to sendResponse with the same callbackId. Each launch therefore ends in
 * one sendResponse or in abort().
 */
package unnamed

import com.dalridex.oqf.core.domain.model.AppVersionModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PhoneCallResponder(host: ModuleHost) : PluginResponder(host) {
    override fun launch(lazy: Lazy<CoroutineScope>, callbackId: String, action: String, json: JSONObject) {
        if (ConstantTable.invokeByCode(null, ConstantTable.MATCH_CHECK, arrayOfNulls<Any?>(0)) as Boolean)
            sendAppVersion(callbackId)
        else if (ConstantTable.invokeByCode(null, ConstantTable.MATCH_CHECK, arrayOfNulls<Any?>(0)) as Boolean)
            sendLocale(callbackId)
        else abort()
    }

    /**
     * Fills in the app id and the app version number from the session, then two decoded constant
     * key/value pairs, before responding.
     */
    private fun sendAppVersion(callbackId: String) {
        val jsonObject = JSONObject()
        putField(
            jsonObject,
            StringDecoder.decode(1609111197, byteArrayOf(), 1419710397, -1281429180, false),
            SessionDispatcher.dispatch(getSession().getAppId(), SessionDispatcher.APP_ID_METHOD, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(64), 1192524794, 263458035, false)) > 1) 1 else 0)) as String
        )
        val versionKey = StringDecoder.decode(-1482334707, -1118767515, 866412112, byteArrayOf(), false)
        // The session's version model is reduced to a Long through CallDispatcher.
        // NumberDispatcher then turns that Long into a String, so the field is stored as text.
        val versionNumber = CallDispatcher.dispatch(SessionDispatcher.dispatch(getSession().getAppVersion(), SessionDispatcher.APP_VERSION_METHOD, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(64), 1192524794, 263458035, false)) > 1) 1 else 0)) as AppVersionModel, CallDispatcher.VERSION_LONG, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(64), 1192524794, 263458035, false)) > 1) 1 else 0)) as Long
        // The array length and the slot for versionNumber are both computed from decoded integers.
        // The computed slot must fall inside the computed length, or the store fails with an index
        // error.
        val versionArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(109), -1565024979, -1741584369, false)) > 0) 1 else 0)
        versionArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(64), 1192524794, 263458035, false)) > 1) 1 else 0] = versionNumber
        putField(jsonObject, versionKey, NumberDispatcher.dispatch(null, NumberDispatcher.LONG_TO_STRING, versionArgs) as String)
        putField(jsonObject, StringDecoder.decode(-474205305, 524974211, 1866797190, byteArrayOf(), false), StringDecoder.decode(1689769744, 1274146878, -1832456570, byteArrayOf(), false))
        putField(jsonObject, StringDecoder.decode(1248687243, 1443300870, 217667270, byteArrayOf(), false), StringDecoder.decode(byteArrayOf(), -238183111, 507708869, 536213175, -1121376789, false))
        sendResponse(callbackId, jsonObject)
    }

    private fun sendLocale(callbackId: String) {
        val jsonObject = JSONObject()
        // The server locale's name is passed to the transform together with Locale.ROOT. Any
        // locale-sensitive step in the transform therefore gets a fixed locale instead of the
        // device default.
        val localeName = ServerSettings.serverInfo.locale().name
        val locale = Locale.ROOT
        val localeValue = ExtensionDispatcher.dispatch(localeName, ExtensionDispatcher.LOCALE_TRANSFORM, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(109), -1565024979, -1741584369, false)) > 0) 1 else 0).also {
            it[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(64), 1192524794, 263458035, false)) > 1) 1 else 0] = locale
        }) as String
        putField(jsonObject, StringDecoder.decode(-185563508, byteArrayOf(), 1586975853, 858120358, false), localeValue)
        sendResponse(callbackId, jsonObject)
    }

    companion object {
        @JvmField
        val EVENT_NAME = StringDecoder.decode(1845489460, byteArrayOf(), 559736042, -183574223, false)

        @JvmField
        val EVENT_KEY = StringDecoder.decode(659697437, -2016039868, byteArrayOf(), false)

        @JvmField
        val EVENT_TYPE = StringDecoder.decode(byteArrayOf(), 173170632, -1278505289, 1050211765, false)
    }
}
