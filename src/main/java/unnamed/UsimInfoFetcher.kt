/*
 * Obtains a device's ICCID, IMSI and IMEI through NiceUsimManager and reports the outcome as a
 * UsimInfoResult through a caller-supplied callback. getUsimInfo first sends a request and a log
 * call through CallDispatcher, then builds a DeviceInfoCb and creates the manager with it, the
 * context and three license keys from LicenseSettings. When the manager calls isGetResult, the
 * callback reads the manager's device-info JSON and branches on its result code, comparing it with
 * the companion's RESULT_SUCCESS and RESULT_NEED_TO_INSTALL. The lateinit usimManager field is the
 * state shared between the method and its callback.
 */
package unnamed

import android.content.Context
import com.quaronia.nicecertmanager.NiceUsimManager
import com.quaronia.nicecertmanager.utils.DeviceInfoCb
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * The Context comes from dependency injection and is passed on to the NiceUsimManager built in
 * getUsimInfo.
 */
class UsimInfoFetcher @Inject constructor(private val context: Context) {

    /**
     * Assigned at the end of getUsimInfo and read inside isGetResult; reading it before the first
     * assignment throws UninitializedPropertyAccessException. Each call to getUsimInfo replaces it
     * with a new manager.
     */
    lateinit var usimManager: NiceUsimManager

    /**
     * Returns before any result arrives; callback is called later, from isGetResult, once the
     * manager has produced device info.
     */
    fun getUsimInfo(callback: (UsimInfoResult) -> Unit) {
        val tag = StringDecoder
            .decodeTwoIntsBytesTwoInts(1843758591, 1991186761, byteArrayOf(), -1603578609, 598607279, false)
        // The slot indices and array sizes depend on decoded values
        val requestArgs = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeFourIntsThenBytes(-1292277820, 1714022406, -119954097, 787764457, byteArrayOf(), false)
            ) > 3
        ) 3 else 2)
        // The slot is picked by parsing a decoded string: a value above 1 puts callback at index
        // 1, otherwise at index 0.
        requestArgs[if (Integer.parseInt(
                StringDecoder.decodeIntBytesThreeInts(-622398535, byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)
            ) > 1
        ) 1 else 0] = callback
        // A parsed value above 0 puts the tag at index 1, otherwise at index 0. The array built
        // above has three slots when its parsed value exceeds 3 and two otherwise.
        requestArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeIntsThenBytes(-344542606, 980156050, -195769044, byteArrayOf(), false)
            ) > 0
        ) 1 else 0] = tag
        // The request is dispatched with a null receiver, before the manager and its callback are
        // created.
        CallDispatcher.dispatch(null, CallDispatcher.requestCallId, requestArgs)

        val logMessage = StringDecoder
            .decodeIntBytesTwoInts(1257023111, byteArrayOf(), -132826642, 1328724705, false)
        // Its size is 1 when the parsed value exceeds 1, otherwise 0; the same rule sizes the
        // vararg arrays passed to every Timber call below.
        val logFormatArgs = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeIntBytesThreeInts(-622398535, byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)
            ) > 1
        ) 1 else 0)
        val logCallArgs = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeFourIntsThenBytes(-1292277820, 1714022406, -119954097, 787764457, byteArrayOf(), false)
            ) <= 3
        ) 2 else 3)
        // The same threshold tests as for requestArgs place the message and its format arguments,
        // so the two arrays share one layout scheme.
        logCallArgs[if (Integer.parseInt(
                StringDecoder.decodeIntBytesThreeInts(-622398535, byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)
            ) > 1
        ) 1 else 0] = logMessage
        logCallArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeIntsThenBytes(-344542606, 980156050, -195769044, byteArrayOf(), false)
            ) <= 0
        ) 0 else 1] = logFormatArgs
        // Unlike the request dispatch, this one passes Timber.Forest as the receiver.
        CallDispatcher.dispatch(Timber.Forest, CallDispatcher.logCallId, logCallArgs)

        // Each path through isGetResult, including the exception path, ends by passing one
        // UsimInfoResult to callback.
        val deviceInfoCb = object : DeviceInfoCb {
            override fun isGetResult(isResult: Boolean) {
                // Logs the flag but does not branch on it; device info is read whether isResult is
                // true or false.
                Timber.Forest.d(
                    "isGetResult=" + isResult,
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                            byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                )

                // Any exception inside this block, including JSON parse errors, is turned into a
                // Failed result below.
                try {
                    val deviceInfoStrResult = usimManager.getDeviceInfo()
                    // The JSONObject constructor throws JSONException when the returned string is
                    // not valid JSON, which leads to the catch block.
                    val deviceInfoJson = JSONObject(deviceInfoStrResult)
                    // getString throws when the key is missing, so a response with no result code
                    // is also reported as Failed from the catch block.
                    val resultCode = deviceInfoJson.getString(
                        StringDecoder.decodeThreeIntsThenBytes(
                            -1753101854,
                            896012490,
                            -2073276420, byteArrayOf(),
                            false
                        )
                    )

                    Timber.Forest.d(
                        "DeviceInfoCb >>> deviceInfo =" + deviceInfoJson + ",, resultCode=" + resultCode,
                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                    )
                    Timber.Forest.d(
                        "DeviceInfoCb >>> niceUSIMManager.telecom =" + usimManager.telecom,
                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                    )

                    // Result codes are compared as strings with ==, which in Kotlin is equals, not
                    // reference identity.
                    if (resultCode == RESULT_SUCCESS) {
                        // optString falls back to the given default when a key is absent, so a
                        // success response missing a field still yields Success2. The three fields
                        // share the same default.
                        val iccid = deviceInfoJson.optString(
                            StringDecoder
                                .decodeBytesThenThreeInts(byteArrayOf(), -1770832239, -2011955758, 1146255437, false),
                            StringDecoder.decodeBytesThenFourInts(
                                byteArrayOf(), 1447513764, 541607469,
                                -1129904468, 1050517275, false))

                        val imsi = deviceInfoJson.optString(
                            StringDecoder.decodeTwoIntsThenBytes(
                                -1473247713, 1729995763, byteArrayOf(),
                                false),
                            StringDecoder.decodeBytesThenFourInts(
                                byteArrayOf(), 1447513764, 541607469, -1129904468,
                                1050517275, false))

                        val imei = deviceInfoJson.optString(
                            StringDecoder.decodeFourIntsThenBytes(1843528565, -1154705994, -1327840638, 949381631, byteArrayOf(), false),
                            StringDecoder.decodeBytesThenFourInts(
                                byteArrayOf(), 1447513764, 541607469, -1129904468, 1050517275,
                                false))

                        Timber.Forest.d(
                            "getUsimInfo >> RESULT_SUCCESS, iccid : " + iccid + ", imsi : " + imsi + ", imei : " + imei,
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                    byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                        )
                        // Success2 carries the three values in the order iccid, imsi, imei.
                        callback(UsimInfoResult.Success2(iccid, imsi, imei))
                    } else if (resultCode == RESULT_NEED_TO_INSTALL) {

                        Timber.Forest.d(
                            "getUSIMInfo >> RESULT_NEED_TO_INSTALL , resultCode : " + resultCode + ", telecom=" +
                                    usimManager.telecom,
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                    byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                        )

                        val eventLogName = EMPTY_STRING
                        EventLogger.logEvent(eventLogName,
                            "getUSIMInfo >> RESULT_NEED_TO_INSTALL , resultCode : " + resultCode + ", telecom=" +
                                    usimManager.telecom)

                        // Chooses an app name from the manager's telecom value; a telecom value
                        // matching none of the three branches gets the same default used for
                        // missing JSON fields.
                        val needToInstallAppName = when (usimManager.telecom) {
                            StringDecoder.decodeTwoIntsBytesInt(-579044374, -491013976, byteArrayOf(), -1145215023, false) ->
                                StringDecoder.decodeThreeIntsBytesInt(1747187866, 180059419, 3161331, byteArrayOf(), -59269837, false)
                            StringDecoder.decodeTwoIntsThenBytes(1440498096, 1747498726, byteArrayOf(), false) ->
                                StringDecoder.decodeThreeIntsThenBytes(-1619078608, 1738758130, 1819679013, byteArrayOf(), false)
                            StringDecoder.decodeIntBytesTwoInts(1892233931, byteArrayOf(), 1569276645, -1108008293, false) ->
                                StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1783164426, -562476388, false)
                            else -> StringDecoder.decodeBytesThenFourInts(byteArrayOf(), 1447513764, 541607469, -1129904468, 1050517275, false)
                        }
                        // Passes the original result code along with the app name chosen above.
                        callback(UsimInfoResult.NeedToInstallApp(resultCode, needToInstallAppName))
                    } else {
                        Timber.Forest.d(
                            "getUsimInfo >> FAILED, resultCode=" + resultCode + ", telecom=" + usimManager.telecom,
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                    byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                        )

                        val eventLogName = EMPTY_STRING
                        EventLogger.logEvent(eventLogName,
                            "getUSIMInfo >> FAILED, resultCode : " + resultCode + ", telecom=" + usimManager.telecom)
                        // Any result code that matches neither constant ends here, with the code
                        // passed through unchanged.
                        callback(UsimInfoResult.Failed(resultCode))
                    }
                } catch (e: Exception) {
                    val eventLogName = EMPTY_STRING
                    // The error and the telecom value go to EventLogger before Timber, so both
                    // sinks record the exception.
                    EventLogger.logError(eventLogName,
                        "getUSIMInfo >> Exception (01), telecom=" + usimManager.telecom, e)

                    Timber.Forest.e(
                        "DeviceInfoCb >> Exception (01), telecom=" + usimManager.telecom + "\n\ncause :: " + e.stackTrace,
                        *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-622398535,
                                byteArrayOf(61), 1774560177, -2133347683, -1567943874, false)) > 1) 1 else 0)
                    )

                    // The exception path reports a fixed code from the decoder instead of a code
                    // from the device-info JSON.
                    callback(UsimInfoResult.Failed(StringDecoder.decodeThreeIntsBytesInt(-1753757136, -1521166231,
                        -1177304194, byteArrayOf(), 121905805, false)))
                }
            }
        }

        // The manager gets the callback object built above, which reads this field when it runs.
        // The three license values come from separate getters on the same license key type.
        usimManager = NiceUsimManager(
            deviceInfoCb,
            context,
            LicenseSettings.getLicenseKeyType().getNiceCertManagerSKT(),
            LicenseSettings.getLicenseKeyType().getNiceCertManagerKT(),
            LicenseSettings.getLicenseKeyType().getNiceCertManagerLGU()
        )
    }

    companion object {
        /**
         * Compared against the JSON result code to select the success branch.
         */
        val RESULT_SUCCESS = StringDecoder
            .decodeBytesThenFourInts(byteArrayOf(), -991067751, 662792732, 2103554723, -295078174, false)

        /**
         * Compared against the JSON result code to select the install branch.
         */
        val RESULT_NEED_TO_INSTALL = StringDecoder.decodeThreeIntsBytesInt(-1240991576, -781708065,
            2072399325, byteArrayOf(), -828391305, false)

        val EMPTY_STRING = ""
    }
}
