/*
 * Handles a bridged JSON message. launch reads a Boolean from ConstantTable and either aborts or
 * reads an event ID and a property map from the message. In that second case it reports them to
 * EventReporter and then finishes the route. The order is fixed: report first, finish second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.Lazy

class CoroutineJsonHandler(host: ModuleHost) : PluginBridge(host) {

    override fun launch(
        scope: Lazy<CoroutineScope>,
        route: String,
        channelName: String,
        message: JSONObject
    ) {
        // young decides the whole path: true hands the route and message to setupReadyListeners,
        // false calls abort and nothing is read from the message.
        val young = (ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065, arrayOf()) as Boolean)
        if (young) {
            setupReadyListeners(route, message)
        } else {
            abort()
        }
    }

    /**
     * channel receives launch's route argument, so finishWith is called with the route rather than
     * with channelName.
     */
    private fun setupReadyListeners(channel: String, msg: JSONObject) {
        // The third argument is a Boolean from comparing a decoded number with 1; toInt throws
        // NumberFormatException if the decoded text is not an integer.
        val eventId = readString(
            msg,
            StringDecoder.decodeStringD(-212651038, byteArrayOf(), 423084732, -565858703, false),
            StringDecoder.decodeStringD(-250200483, byteArrayOf(-67), 2027639231, -1611495365, false).toInt() > 1
        )
        // A missing or unconvertible object falls back to the dispatched default map
        val properties = readJsonObject(msg, StringDecoder.decodeStringJ(-887101952, -1440995743, -1601317687, -1698964432, byteArrayOf(), false))
            ?.let { JsonMapper.toMap(it) }
            ?: DispatchTable.invokeByCode(
                null,
                DispatchTable.defaultMapCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringD(-250200483, byteArrayOf(-67), 2027639231, -1611495365, false).toInt() > 1) 1 else 0)
            ) as Map<String, Any?>
        // The event is reported before finishWith runs, so reporting is complete by the time the
        // route is finished.
        EventReporter.report(eventId, properties)
        finishWith(channel)
    }

    companion object {
        /**
         * Decoded once, when the companion object is first initialized.
         */
        val tagPrimary: String = StringDecoder.decodeStringJ(1760141892, -53769119, -749028889, -853743493, byteArrayOf(), false)
        val tagSecondary: String = StringDecoder.decodeStringB(-2078621959, byteArrayOf(), -419357044, false)
    }
}
