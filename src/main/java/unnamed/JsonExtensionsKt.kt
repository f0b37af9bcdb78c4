package unnamed

import com.dalridex.oqf.common.common.extensions.StringFallbackOption
import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONObject 확장 함수들
 */

/**
 * JSON 문자열 배열에서 빈 문자열이 아닌 항목만 반환
 */
fun JSONObject.getNonBlankStringList(key: String): List<String> {
    val array = optJSONArray(key) ?: return emptyList()
    return (0 until array.length())
        .map { array.optString(it, StringDecoder.decodeWithTwoKeys(1310634466, 1667585689, byteArrayOf(), false)) }
        .filter { it.isNotEmpty() }
}

/**
 * 안전한 Boolean 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putBoolean(key: String, value: Boolean?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 boolean 추가 (지연 평가, null이면 JSONObject.NULL)
 */
inline fun JSONObject.putBooleanLazy(key: String, value: () -> Boolean?): JSONObject {
    put(key, value() ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 String 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putString(key: String, value: String?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 String 추가 (null이면 JSONObject.NULL)
 */
inline fun JSONObject.putStringLazy(key: String, value: () -> String?): JSONObject {
    put(key, value() ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 Int 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putInt(key: String, value: Int?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 Long 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putLong(key: String, value: Long?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 Double 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putDouble(key: String, value: Double?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 JSONObject 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putJsonObject(key: String, value: JSONObject?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * 안전한 JSONArray 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putJsonArray(key: String, value: JSONArray?): JSONObject {
    put(key, value ?: JSONObject.NULL)
    return this
}

/**
 * String 리스트를 JSONArray로 추가 (null이면 JSONObject.NULL)
 */
fun JSONObject.putStringList(key: String, value: List<String>?): JSONObject {
    if (value != null) {
        put(key, JSONArray(value))
    } else {
        put(key, JSONObject.NULL)
    }
    return this
}

/**
 * 안전하게 문자열 값 가져오기 (NULL 처리)
 */
fun JSONObject.optStringOrNull(key: String): String? {
    return try {
        val value = opt(key)
        if (value != null && value != JSONObject.NULL) {
            optString(key)
        } else {
            null
        }
    } catch (e: Exception) {
        logError(this::class.simpleName, StringDecoder.decodeWithThreeKeys(-1379624613, -811128609, byteArrayOf(), 1841836946, false), e)
        null
    }
}

/**
 * JSON 객체 배열 순회 (Sequence로)
 */
fun JSONArray.objectSequence(): Sequence<JSONObject> {
    return (0 until length()).asSequence().mapNotNull { optJSONObject(it) }
}

/**
 * JSON 배열 순회 (Sequence로)
 */
fun JSONArray.arraySequence(): Sequence<JSONArray> {
    return (0 until length()).asSequence().mapNotNull { optJSONArray(it) }
}

/**
 * JSONArray를 String List로 변환
 */
fun JSONArray?.toStringList(): List<String> {
    if (this == null) return emptyList()
    return (0 until length()).map { getString(it) }
}

/**
 * JSONArray를 안전하게 String List로 변환
 *
 * - 길이 체크
 * - 개별 요소도 optString으로 안전하게 처리
 * - fallback 정책 (기본값 or 스킵)
 *
 * @param fallback null 항목을 처리하는 정책
 */
fun JSONArray?.toStringListWithFallback(fallback: StringFallbackOption = StringFallbackOption.EMPTY): List<String> {
    if (this == null || length() == 0) return emptyList()

    val result = mutableListOf<String>()
    when (fallback) {
        StringFallbackOption.DROP -> {
            // null인 항목 스킵
            for (i in 0 until length()) {
                optString(i, null)?.let { result.add(it) }
            }
        }
        StringFallbackOption.EMPTY -> {
            // null을 기본 문자열로 대체
            for (i in 0 until length()) {
                result.add(optString(i, StringDecoder.decodeWithTwoKeys(1310634466, 1667585689, byteArrayOf(), false)))
            }
        }
    }
    return result
}

/**
 * JSONArray를 변환 함수로 매핑
 */
inline fun <T, R> List<T>.mapToJsonArray(transform: (T) -> R): JSONArray {
    val array = JSONArray()
    forEach { array.put(transform(it)) }
    return array
}

/**
 * JSON 객체를 문자열로 변환
 */
val JSONObject.typeString: String
    get() = toString()

/**
 * Map 형태로 변환
 */
fun JSONObject.toStringMap(): Map<String, String> {
    return keys().asSequence().associateWith { getString(it) }
}
