/*
 * Gathers app and device details into a single JSON object and hands it to the dialog presenter
 * under the given name. Keys come from StringDecoder calls. Values come from the service's
 * providers and checks, the OS release, and an optional value from the token provider. The
 * presenter's result key and success message go in last, just before the object is reported.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Collects app and device details into one JSON object and reports it under [preAppName]. */
class PreAppInfoLambda(
    private val service: MobileIdService3,
    private val preAppName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One object collects every field and is reported once at the end.
        val appVershinInfo = JSONObject()
        // The providers are called through the indirection table with an argument array sized from a decoded value.
        appVershinInfo.putString(
            StringDecoder.decodeStringB(2039970005, byteArrayOf(), -2064620986, 1797729523, false), ConstantTable.invokeByCode(service.deviceIdProvider, ConstantTable.decodedIntConstant003, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(1858175270, byteArrayOf(), -1067397586, 206732949, false).toInt() > 1) 1 else 0)) as String)
        // The app version is fetched the same way as the device ID, and the result is cast to
        // String, so a non-String result throws ClassCastException.
        appVershinInfo.putString(
            StringDecoder.decodeStringE(861926092, byteArrayOf(), 1214705083, false), ConstantTable.invokeByCode(service.appVersionProvider, ConstantTable.decodedIntConstant003, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(1858175270, byteArrayOf(), -1067397586, 206732949, false).toInt() > 1) 1 else 0)) as String)
        appVershinInfo.putString(
            StringDecoder.decodeStringC(1194350841, byteArrayOf(), -1064490899, -314586958, -1040671178, false), StringDecoder.decodeStringE(1899679914, byteArrayOf(), 116791654, false))
        // The OS release string is taken directly from Build.VERSION.RELEASE.
        appVershinInfo.putString(
            StringDecoder.decodeStringG(byteArrayOf(), 40519969, -1683353675, -188470698, 402955879, false), Build.VERSION.RELEASE)
        // The wallet check selects one of two StringDecoder values, so a string is stored rather
        // than a boolean.
        appVershinInfo.putString(
            StringDecoder.decodeStringF(byteArrayOf(), -1105559082, 506953360, -372796152, false), if (service.walletCheck()) StringDecoder.decodeStringA(-1314349186, 71001650, byteArrayOf(), false) else StringDecoder.decodeStringD(-268517164, 296079003, byteArrayOf(96), 848942893, false))

        // The registration check is mapped the same way, with a different byte argument on the
        // true branch.
        appVershinInfo.putString(
            StringDecoder.decodeStringA(947044946, -850414291, byteArrayOf(), false), if (service.registrationCheck()) StringDecoder.decodeStringA(-1314349186, 71001650, byteArrayOf(99), false) else StringDecoder.decodeStringD(-268517164, 296079003, byteArrayOf(96), 848942893, false))
        val oneUiVersion = service.tokenProvider()
        // The token provider value is optional, so when it is null its key is left out and nothing
        // is logged.
        if (oneUiVersion != null) {
            ObfuscatedLogger.infoFormatted("getOneUiVersion = $oneUiVersion")
            ObfuscatedLogger.infoFormatted("Build.VERSION.SECURITY_PATCH = ${Build.VERSION.SECURITY_PATCH}")
            appVershinInfo.putString(
                StringDecoder.decodeStringH(1184134453, -1051262361, -636378856, byteArrayOf(), false), oneUiVersion)
        }

        // Added last, so JSONObject.put replaces any earlier field that shares the presenter's
        // result key.
        appVershinInfo.put(service.dialogPresenter.getResultKey(), service.dialogPresenter.getSuccessMessage())
        // The finished object is handed over under preAppName, and nothing is returned to the
        // caller.
        service.dialogPresenter.report(preAppName, appVershinInfo)
    }
}
