/*
 * Resumes the continuation with Unit once a JSONObject arrives, letting a coroutine wait on a
 * login JSON response.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import org.json.JSONObject

class LoginResultCallback(private val continuation: Continuation<Unit>) : (JSONObject) -> Unit {

    fun onLoginJson(json: JSONObject) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun invoke(p1: JSONObject) {
        onLoginJson(p1)
    }
}
