/*
 * Serializes a PluginResponse to a JSON string by writing the request id, callback type and result
 * code as strings and the params through a separate routine, each under a key decoded at runtime
 * by StringDecoder, then rendering the object once.
 */
package unnamed

import org.json.JSONObject

/**
 * 플러그인 응답(PluginResponse)을 JSON 문자열로 직렬화한다.
 */
object JsonPayloadBuilder {

    /**
     * PluginResponse 를 JSON 문자열로 변환
     * @param response 직렬화할 플러그인 응답
     * @return JSON 문자열
     */
    @JvmStatic
    fun toJson(response: PluginResponse): String {
        // A new JSONObject per call means no state is kept between calls.
        val json = JSONObject()
        JsonHelper.putString(
            json,
            StringDecoder.decodeDataFourKeys(byteArrayOf(), 1021273784, -419480905, -1573815720, 1713315276, false),
            response.requestIdValue
        )
        JsonHelper.putString(
            json,
            StringDecoder.decodeKeyDataKey(1433222735, byteArrayOf(), -322539323, false),
            response.callbackTypeValue
        )
        JsonHelper.putString(
            json,
            StringDecoder.decodeTwoKeysDataTwoKeys(-463097405, -589639127, byteArrayOf(), 227192203, -1965931447, false),
            response.resultCode
        )
        JsonHelper.putParams(
            json,
            StringDecoder.decodeTwoKeysData(-630050292, 1402496295, byteArrayOf(), false),
            response.params
        )

        // org.json renders compact output and does not guarantee key order.
        val info = json.toString()
        return info
    }
}
