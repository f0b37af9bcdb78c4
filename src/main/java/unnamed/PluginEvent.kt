/*
 * Holds one event as a name, an action and JSON parameters.
 */
package unnamed

import org.json.JSONObject

data class PluginEvent(
    val name: String,
    val action: String,
    val params: JSONObject
)
