/*
 * Resumes a suspended coroutine with success once a JSON object arrives; the JSON content itself
 * is ignored.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class ScreenAccessJsonCallback(private val continuation: Continuation<Unit>) : (JSONObject) -> Unit {
    fun onJsonReceived(json: JSONObject) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun invoke(json: JSONObject) {
        onJsonReceived(json)
    }
}
