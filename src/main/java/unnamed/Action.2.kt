/*
 * Closed set of action values; a navigate-back request reports its outcome through a Boolean
 * callback.
 */
package unnamed

import org.json.JSONObject

sealed interface Action {
    data class Sample(val say: String, val isAccent: Boolean) : Action
    data class TryNavigateBackTo(
        val screenId: String,
        val data: JSONObject,
        val onResult: (Boolean) -> Unit,
    ) : Action
}
