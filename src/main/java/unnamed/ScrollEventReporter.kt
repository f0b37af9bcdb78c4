/*
 * Passes each scroll report unchanged to the injected ScrapingBridge through sendResult.
 */
package unnamed

import javax.inject.Inject
import org.json.JSONObject

class ScrollEventReporter @Inject constructor(
    val tracker: ScrapingBridge
) {
    fun report(viewId: String, description: String, data: JSONObject) {
        tracker.sendResult(viewId, description, data)
    }
}
