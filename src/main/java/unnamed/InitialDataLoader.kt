/*
 * Loads starting data for a PluginBridge host. launch records its arguments through
 * CallDispatcher.opRecord and asks opIsReady whether to proceed; it either aborts, or resolves a
 * CoroutineScope and hands a job to opLaunch. That job reads the app-version and device-UUID use
 * cases from session and calls PluginBridge.request, whose callback, buildInitialData, writes four
 * string entries into the supplied JSONObject.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.usecase.GetAppVersionUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Relies on PluginBridge for session, abort and the request helper.
 */
class InitialDataLoader(host: ModuleHost) : PluginBridge(host) {
    /**
     * Does not wait for the work; it only packs the block into an argument array and hands it to
     * CallDispatcher.opLaunch.
     */
    private fun getInitialData(scope: CoroutineScope, s: String) {
        // The use cases are read from session when the block runs, not when getInitialData is
        // called. The request's callback receives a JSONObject and fills it through
        // buildInitialData. The int argument is 1 when the decoded number is at most 1, otherwise
        // 2.
        val block: suspend CoroutineScope.() -> Unit = {
            val getAppVersionUseCase: GetAppVersionUseCase = session.appVersionUseCase
            val getDeviceUuidUseCase: GetDeviceUuidUseCase = session.deviceUuidUseCase
            PluginBridge.request(this@InitialDataLoader, s, null, { buildInitialData(getAppVersionUseCase, getDeviceUuidUseCase, it) }, if (StringDecoder.decodeStringA(-867612795, -524362657, byteArrayOf(-80), false).toInt() <= 1) 1 else 2, null)
        }
        val mask = if (StringDecoder.decodeStringC(619614671, 952587549, byteArrayOf(-32), -163184828, -1057422816, false).toInt() > 2) 3 else 2
        // Arguments for launching the block on the given scope
        val launchArgs = arrayOfNulls<Any>(6)
        // Each slot index is picked by comparing a decoded number with a threshold, so where
        // scope, block and mask land depends on those numbers. Slots left unassigned stay null.
        launchArgs[if (StringDecoder.decodeString(-897359650, -1337191078, -1033953815, byteArrayOf(-82), false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeStringC(-1419828223, -1242240301, byteArrayOf(82), -1264821177, 634507069, false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeStringA(-1325909708, -758947788, byteArrayOf(-53), false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeStringC(619614671, 952587549, byteArrayOf(-32), -163184828, -1057422816, false).toInt() <= 2) 2 else 3] = block
        launchArgs[if (StringDecoder.decodeStringE(byteArrayOf(), -218687154, 1924417910, 1601113327, 1696255558, false).toInt() > 5) 5 else 4] = mask
        launchArgs[if (StringDecoder.decodeStringC(-1986786308, -449452405, byteArrayOf(90), -1440362895, 875729057, false).toInt() <= 6) 5 else 6] = null
        CallDispatcher.dispatch(null, CallDispatcher.opLaunch, launchArgs)
    }

    /**
     * Work only starts when opIsReady returns true; otherwise abort() runs and no job is launched.
     * The Boolean cast throws ClassCastException if the dispatcher returns anything else.
     */
    public override fun launch(scope: Lazy<CoroutineScope>, s: String, s1: String, jSONObject: JSONObject) {
        // Each of the four arguments is recorded with its own decoded label before the readiness
        // check, so they are recorded even when the call ends in abort.
        val s2 = StringDecoder.decodeStringE(byteArrayOf(), 245560402, -21393344, -1424117987, 1052621728, false)
        val arrayOf = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-1325909708, -758947788, byteArrayOf(-53), false).toInt() > 3) 3 else 2)
        arrayOf[if (StringDecoder.decodeString(-897359650, -1337191078, -1033953815, byteArrayOf(-82), false).toInt() > 1) 1 else 0] = scope
        arrayOf[if (StringDecoder.decodeStringC(-1419828223, -1242240301, byteArrayOf(82), -1264821177, 634507069, false).toInt() > 0) 1 else 0] = s2
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf)
        val s3 = StringDecoder.decodeStringD(1496636627, 1241938952, -2107253098, -1938541042, byteArrayOf(), false)
        val arrayOf2 = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-1325909708, -758947788, byteArrayOf(-53), false).toInt() > 1) 2 else 1)
        arrayOf2[if (StringDecoder.decodeString(-897359650, -1337191078, -1033953815, byteArrayOf(-82), false).toInt() > 1) 1 else 0] = s
        arrayOf2[if (StringDecoder.decodeStringC(-1419828223, -1242240301, byteArrayOf(82), -1264821177, 634507069, false).toInt() > 0) 1 else 0] = s3
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf2)
        val s4 = StringDecoder.decodeStringI(1245756287, 1458922660, byteArrayOf(), 1119242452, false)
        val arrayOf3 = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-1325909708, -758947788, byteArrayOf(-53), false).toInt() > 3) 3 else 2)
        arrayOf3[if (StringDecoder.decodeString(-897359650, -1337191078, -1033953815, byteArrayOf(-82), false).toInt() > 1) 1 else 0] = s1
        arrayOf3[if (StringDecoder.decodeStringC(-1419828223, -1242240301, byteArrayOf(82), -1264821177, 634507069, false).toInt() > 0) 1 else 0] = s4
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf3)
        val s5 = StringDecoder.decodeStringB(-1638805064, -566597141, -1822762243, byteArrayOf(), -75480607, false)
        val arrayOf4 = arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-1325909708, -758947788, byteArrayOf(-53), false).toInt() > 3) 3 else 2)
        // This array fills slots 0 and 1 directly. Its length is 3 if the decoded number exceeds
        // 3, else 2.
        arrayOf4[0] = jSONObject
        arrayOf4[1] = s5
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, arrayOf4)
        val arrayOf5 = arrayOf<Any?>()
        if (CallDispatcher.dispatch(null, CallDispatcher.opIsReady, arrayOf5) as Boolean) {
            // The Lazy wrapper itself goes to opScope, and the returned object must be a
            // CoroutineScope; of the strings, only s is passed on.
            val obj2 = CallDispatcher.dispatch(scope, CallDispatcher.opScope, arrayOfNulls<Any>(0))
            getInitialData(obj2 as CoroutineScope, s)
            return
        }
        abort()
    }

    /**
     * Runs as the request callback and changes json in place; nothing is returned.
     */
    private fun buildInitialData(gavuc: GetAppVersionUseCase, gduuc: GetDeviceUuidUseCase, json: JSONObject) {
        // getLicenseKeyType() is called once per field, so each license entry comes from whatever
        // that call returns at the time.
        JsonExtensionsKt.putString(json, StringDecoder.decodeStringG(601052785, byteArrayOf(), -1214954176, false), LicenseSettings.INSTANCE.getLicenseKeyType().finCertApiKey)
        JsonExtensionsKt.putString(json, StringDecoder.decodeString(993393876, 1717107975, -2115805862, byteArrayOf(), false), LicenseSettings.INSTANCE.getLicenseKeyType().finCertOrgCode)
        // Each dispatcher call here gets an empty array when the decoded number is at most 1, else
        // a one-slot null array. The results are cast to AppVersionModel and String, which throws
        // ClassCastException on a mismatch.
        val appVersionModel: AppVersionModel = UseCaseCallDispatcher.dispatch(gavuc, UseCaseCallDispatcher.decodedValueOp, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(982858504, -446392880, byteArrayOf(-95), 1267563802, -630503687, false).toInt() > 1) 1 else 0)) as AppVersionModel
        val appVersion: String = ValueCallDispatcher.dispatch(appVersionModel, ValueCallDispatcher.decodedValue184, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(982858504, -446392880, byteArrayOf(-95), 1267563802, -630503687, false).toInt() > 1) 1 else 0)) as String
        JsonExtensionsKt.putString(json, StringDecoder.decodeString(456530866, byteArrayOf(), -915501484, -1087333652, false), appVersion)
        val deviceUuid: String = DeviceCallDispatcher.dispatch(gduuc, DeviceCallDispatcher.uuidOp, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(982858504, -446392880, byteArrayOf(-95), 1267563802, -630503687, false).toInt() > 1) 1 else 0)) as String
        JsonExtensionsKt.putString(json, StringDecoder.decodeStringG(211884303, byteArrayOf(), -1406483923, false), deviceUuid)
    }

    /**
     * Both JvmField values are decoded once when the companion is initialised, and Java sees them
     * as static fields of InitialDataLoader.
     */
    companion object {
        @JvmField
        val PRIMARY_TEXT: String = StringDecoder.decodeStringB(-914544855, 506678633, -1722891867, byteArrayOf(), 1161596211, false)

        @JvmField
        val SECONDARY_TEXT: String = StringDecoder.decodeStringB(-1504269489, -1853544748, 1510450204, byteArrayOf(), -247896870, false)
    }
}
