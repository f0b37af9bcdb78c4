/*
 * Wraps the session's sendEvent as a (String, JSONObject?) function so it can be passed as a
 * callback.
 */
package unnamed

import org.json.JSONObject

internal class MobileIdShowActionReference(
    private val receiver: AppSessionManager,
) : (String, JSONObject?) -> Unit {
    /**
     * A null payload is passed through unchanged.
     */
    override fun invoke(type: String, payload: JSONObject?) = dispatchShowAction(type, payload)

    fun dispatchShowAction(type: String, payload: JSONObject?) {
        receiver.sendEvent(type, payload)
    }
}
