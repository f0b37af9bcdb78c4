package unnamed

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * @details
 * deep link 처리를 위한 handler interface
 * qparam 조합과 JsonObject 파싱을 수행
 */
interface DeepLinkHandler2<T : BaseResult> {

    /**
     * qparam에 대해 JSONObject를 생성하고 호출방 콜백정보를 조합.
     * @param qparam deep link로 전달 받은 qparam 맵
     * @param scheme 결과 JSON객체의 최상위 키
     * @return callerJsonObject qparam 정보를 담은 JSON객체(참조: 포멧 - { Scheme: { qparam 정보 }})
     */
    fun parseQparam(qparam: Map<String, String>, scheme: String): JSONObject {
        val jsonObject = JSONObject(qparam)
        var callbackJson: JSONObject? = null
        if (jsonObject.has(StringDecoder.decodeKey(byteArrayOf(), -1555167878, 1406504838, -313665326, -1538803178, false))) {
            val value = jsonObject.getString(StringDecoder.decodeKey(byteArrayOf(), -1555167878, 1406504838, -313665326, -1538803178, false))
            // 빈 값이면 콜백 json 파싱을 하지 않음
            val jsonString = if (value.isBlank()) null else value
            if (jsonString != null) {
                callbackJson = parseJson(jsonString)
            }
            if (callbackJson != null) {
                jsonObject.putValue(StringDecoder.decodeKey(byteArrayOf(), -1555167878, 1406504838, -313665326, -1538803178, false), callbackJson)
            }
        }
        return JSONObject().putValue(scheme, jsonObject)
    }

    /**
     * jsonString에 대해 JSONObject를 생성
     * @param jsonString deep link로 전달 받은 콜백 json문자열
     * @return 파싱된 JSON객체, 파싱에 실패하면 null
     */
    fun parseJson(jsonString: String): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(jsonString)
        } catch (e: JSONException) {
            Timber.e("Failed to deeplink json string to JSONObject. cause by $e")
        }
        return jsonObject
    }

    /**
     * 프로세스 내 결과를 처리하기 위한 콜백
     * @param result 처리된 결과
     */
    fun onDeepLinkResult(result: T)
}
