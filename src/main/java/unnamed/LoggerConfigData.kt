/*
 * Holds logger settings as strings: service id, HTTP and HTTPS logging URLs, host, pcid, uid and
 * session timeout. getDataAsJson turns them into a JSONObject, and toString turns them into one
 * readable line. The two logging URLs and the host must be passed in, while the other four fields
 * default to strings returned by StringDecoder calls. Since every property is a val, getDataAsJson
 * builds a fresh object from unchanged values on each call.
 */
package unnamed

import org.json.JSONObject

/** Logger settings that can be written out as a JSON object. */
data class LoggerConfigData(
    val serviceIdAlt: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1323136310, -1371878831, -176090978, -2033223596, false),
    val loggingUrlHttpAlt: String,
    val loggingUrlHttpsAlt: String,
    val hostAlt: String,
    val pcidAlt: String = StringDecoder.decodeKeyBytesThreeKeys(1011238135, byteArrayOf(), -696348097, 628915874, -953957513, false),
    val uidAlt: String = StringDecoder.decodeTwoKeysBytesTwoKeys(1927285228, -874113765, byteArrayOf(), 1408279413, 450087191, false),
    val sessionTimeOutAlt: String = StringDecoder.decodeThreeKeysThenBytes(441659199, 225447225, -1960821986, byteArrayOf(), false)
) {

    fun getDataAsJson(): JSONObject {
        // If the string returned for the Integer.parseInt call below is not a decimal int,
        // NumberFormatException is thrown before any key is added.
        val jsonObject = JSONObject()
        // parsed value is not used
        Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1220335146, -1327547126, byteArrayOf(), 1081583492, -256516443, false))
        // Each key comes from its own StringDecoder call and is paired with one property, in
        // declaration order.
        jsonObject.putJsonValue(StringDecoder.decodeKeyBytesTwoKeys(1346189423, byteArrayOf(), -568018549, -672172406, false), serviceIdAlt)
        jsonObject.putJsonValue(StringDecoder.decodeTwoKeysBytesTwoKeys(-1992957810, 2090375475, byteArrayOf(), 1108886704, -1531746569, false), loggingUrlHttpAlt)
        jsonObject.putJsonValue(StringDecoder.decodeTwoKeysBytesKey(2131440553, 26610600, byteArrayOf(), -1808412209, false), loggingUrlHttpsAlt)
        jsonObject.putJsonValue(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1645013252, 470039112, 2080900554, -382610942, false), hostAlt)
        jsonObject.putJsonValue(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 262030729, 1670802067, 1738524700, 507847145, false), pcidAlt)
        jsonObject.putJsonValue(StringDecoder.decodeKeyBytesKey(-1220555021, byteArrayOf(), 1380868513, false), uidAlt)
        jsonObject.putJsonValue(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -34866249, -1652116124, false), sessionTimeOutAlt)
        return jsonObject
    }

    /**
     * Replaces the generated data-class toString, naming each property without its Alt suffix.
     */
    override fun toString(): String {
        return "NLoggerConfigData(serviceId=$serviceIdAlt, loggingUrlHttp=$loggingUrlHttpAlt, loggingUrlHttps=$loggingUrlHttpsAlt, host=$hostAlt, pcid=$pcidAlt, uid=$uidAlt, sessionTimeOut=$sessionTimeOutAlt)"
    }
}
