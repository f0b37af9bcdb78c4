/*
 * Each converter takes two dispatched steps: a call on the JSON value with no arguments, then a
 * call with no receiver that is given the first step's string.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONObject를 String으로 변환
 */
fun objectToString(jsonObject: JSONObject): String {
    val jsonString = CallDispatcher3.dispatchByCode(jsonObject, CallDispatcher3.decodedIntConstant150, arrayOf()) as String

    // This cast throws if the dispatcher returns anything other than a String.
    return CallDispatcher4.invokeByCode(null, CallDispatcher4.decodedIntConstant170, arrayOf(jsonString)) as String
}

/**
 * JSONArray를 String으로 변환
 */
fun arrayToString(jsonArray: JSONArray): String {
    val jsonString = CallDispatcher2.dispatch(jsonArray, CallDispatcher2.intConstant037, arrayOf()) as String

    return CallDispatcher2.dispatch(null, CallDispatcher2.intConstant173, arrayOf(jsonString)) as String
}
