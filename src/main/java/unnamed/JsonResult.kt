/*
 * Tracks a JSON load as idle, loading, successful with a payload, or failed with an optional
 * payload.
 */
package unnamed

import org.json.JSONObject

sealed interface JsonResult {
    data object Idle : JsonResult
    data object Loading : JsonResult
    data class Success(val payload: JSONObject) : JsonResult
    data class Failure(val payload: JSONObject?) : JsonResult
}
