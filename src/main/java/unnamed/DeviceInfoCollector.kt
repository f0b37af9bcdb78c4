/*
 * Gathers a snapshot of the device, the app and the display for one request and sends it back as a
 * single JSON object. Values come from providers held by the plugin's session, from plugin storage
 * and from android.os.Build, and most lookups go through dispatcher objects that call a member
 * picked by a code. Every key is produced by a StringDecoder call. The phone-permission result is
 * taken first because it decides whether the carrier is queried at all; the JSON is then filled in
 * a fixed order and handed to plugin.respond under the same request id.
 */
package unnamed

import android.os.Build
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.model.DisplayPixels
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/** getDeviceInfo: collects device, app and display details and answers the request with them. */
internal object DeviceInfoCollector {

    suspend fun collect(plugin: DevicePlugin, requestId: String) {
        // Display pixels are read up front so width and height can be added later; if the
        // dispatcher returns anything else, the cast throws and no response is sent from here.
        val pixels = MethodDispatcher.invokeByCode(plugin.session.displayProvider, MethodDispatcher.pixelsCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(556043194, -820490863, byteArrayOf(), false).toInt() > 1) 1 else 0)) as DisplayPixels
        // This permission result is used only to gate the carrier lookup below.
        val hasPhonePermission = plugin.deviceInfo.phonePermissionChecker().checkEnabled()

        // The carrier provider is queried only when the boolean check on the permission result
        // passes; otherwise a decoded constant string is used, so the carrier key is always
        // written.
        val carrierNameValue = if (ConstantTable.invokeByCode(hasPhonePermission, ConstantTable.booleanCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(556043194, -820490863, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Boolean) CallDispatcher5.invokeByCode(plugin.session.carrierProvider, CallDispatcher5.carrierNameCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(556043194, -820490863, byteArrayOf(), false).toInt() > 1) 1 else 0)) as String else StringDecoder.decodeStringC(1779502789, byteArrayOf(), 945855303, false)
        // The version model is fetched once and reused for both the version name and the numeric
        // version fields.
        val appVersionValue = CallDispatcher4.dispatch(plugin.session.appVersionProvider, CallDispatcher4.appVersionCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(556043194, -820490863, byteArrayOf(), false).toInt() > 1) 1 else 0)) as AppVersionModel

        val json = JSONObject()
        // This first entry stores a decoded constant as its value rather than data read from the
        // device.
        json.putString(StringDecoder.decodeStringA(751862214, 1539752275, byteArrayOf(), false), StringDecoder.decodeStringB(-1732630332, 916606168, 54775921, 17603694, byteArrayOf(), false))
        // The device id comes from plugin storage and is converted to a String through
        // ConstantTable.
        json.putString(StringDecoder.decodeStringA(-1364189052, -1367476028, byteArrayOf(), false), ConstantTable.invokeByCode(plugin.storage.deviceId(), ConstantTable.decodedIntConstant180, arrayOf()) as String)
        json.putString(StringDecoder.decodeStringD(243043018, 1027707542, byteArrayOf(), -1927014572, 270283496, false), CallDispatcher5.invokeByCode(plugin.session.networkProvider, CallDispatcher5.networkCode, arrayOf()) as String)
        json.putString(StringDecoder.decodeStringE(byteArrayOf(), 1768856581, -217840509, 48582065, -456659627, false), CallDispatcher5.invokeByCode(plugin.session.osProvider, CallDispatcher5.osCode, arrayOf()) as String)

        val authNumberProvider = plugin.session.authNumberProvider
        // Unlike the carrier, the auth number is read without the permission gate; a null result
        // makes the String cast throw.
        json.putString(StringDecoder.decodeStringF(byteArrayOf(), -1694586310, 828739258, false), authNumberProvider.fetchAuthNumber() as String)

        // Model, brand and OS release are read straight from Build, with no dispatcher involved.
        json.putString(StringDecoder.decodeStringG(byteArrayOf(), -1500388341, -1435842204, -543511024, false), Build.MODEL)
        json.putString(StringDecoder.decodeStringH(118493266, 1843012255, 1914392208, byteArrayOf(), false), Build.BRAND)
        json.putString(StringDecoder.decodeStringD(-396643939, -1220807120, byteArrayOf(), 246198478, 1955313382, false), Build.VERSION.RELEASE)
        json.putString(StringDecoder.decodeStringA(1435701048, -1899614152, byteArrayOf(), false), ConstantTable.invokeByCode(appVersionValue, ConstantTable.versionNameCode, arrayOf()) as String)
        // The numeric version is read as a Long, passed to CallDispatcher3, and the returned
        // String is what gets stored.
        json.putString(StringDecoder.decodeStringF(byteArrayOf(), -166204537, -1356542427, false), CallDispatcher3.invokeCode(null, CallDispatcher3.longBoxCode, arrayOf<Any?>(CallDispatcher.dispatch(appVersionValue, CallDispatcher.decodedValue116, arrayOf()) as Long)) as String)
        // The plugin's isBioAvailableFor result goes through ConstantTable and is stored as a JSON
        // boolean.
        json.putBoolean(StringDecoder.decodeStringD(351901331, -1836196521, byteArrayOf(), 728360554, 932466979, false), ConstantTable.invokeByCode(null, ConstantTable.booleanBoxCode, arrayOf(plugin.isBioAvailableFor())) as Boolean)
        // Width and height are each read as Int from the pixels object fetched at the start and
        // stored with putInt.
        json.putInt(StringDecoder.decodeStringF(byteArrayOf(), 690166487, -647969934, false), ConstantTable.invokeByCode(null, ConstantTable.intBoxCode, arrayOf<Any?>(ReflectiveDispatcher.invokeByCode(pixels, ReflectiveDispatcher.widthCode, arrayOf()) as Int)) as Int?)
        json.putInt(StringDecoder.decodeStringG(byteArrayOf(), 2096944404, 1765686465, -731068207, false), ConstantTable.invokeByCode(null, ConstantTable.intBoxCode, arrayOf<Any?>(ReflectiveDispatcher.invokeByCode(pixels, ReflectiveDispatcher.heightCode, arrayOf()) as Int)) as Int?)
        // The time zone object comes from CallDispatcher2, and its id string is read through
        // CallDispatcher5.
        json.putString(StringDecoder.decodeStringE(byteArrayOf(), 486351939, -1281691807, 82633148, -14687537, false), CallDispatcher5.invokeByCode(CallDispatcher2.dispatch(null, CallDispatcher2.intConstant180, arrayOf()) as TimeZone, CallDispatcher5.timeZoneIdCode, arrayOf()) as String)
        // The Locale comes from CallDispatcher3, and CallDispatcher5 turns it into the stored tag
        // string.
        json.putString(StringDecoder.decodeStringG(byteArrayOf(), -921030753, 1567036347, 571479999, false), CallDispatcher5.invokeByCode(CallDispatcher3.invokeCode(null, CallDispatcher3.localeCode, arrayOf()) as Locale, CallDispatcher5.localeTagCode, arrayOf()) as String)
        json.putString(StringDecoder.decodeStringI(99275836, byteArrayOf(), -120715108, -1758213619, 1386854588, false), CallDispatcher5.invokeByCode(plugin.session.userAgentProvider, CallDispatcher5.userAgentCode, arrayOf()) as String)
        // The carrier value worked out before the JSON was built is written last.
        json.putString(StringDecoder.decodeStringA(222348203, -1405879543, byteArrayOf(), false), carrierNameValue)

        // This is the only reply, so any exception earlier in the method leaves this request
        // unanswered by this method.
        plugin.respond(requestId, json)
    }
}
