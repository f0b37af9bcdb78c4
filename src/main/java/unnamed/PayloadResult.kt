/*
 * Gives a payload outcome: empty, success with a JSON object, or failure with a message and
 * optional code.
 */
package unnamed

import org.json.JSONObject

sealed interface PayloadResult {
    data object Empty : PayloadResult
    data class Success(val payload: JSONObject) : PayloadResult
    data class Failure(val errorCode: String?, val message: String) : PayloadResult
}
