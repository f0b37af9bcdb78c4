/*
 * Turns a plugin event into a JSON string holding its name, action label and params under three
 * keys.
 */
package unnamed

import org.json.JSONObject

/**
 * Serializes a [PluginEvent] into a JSON string.
 */
object PluginEventSerializer {
    fun serialize(event: PluginEvent): String {
        // The calls chain, each returning the object so the next entry can be added.
        val detail =
            JSONObject()
                .putValue(STLbgcz.STLbgdt(byteArrayOf(), 883487001, 681432047, 2018298586, 2108206360, false), event.name)
                .putValue(STLbgcz.STLbgdo(961893610, 380411011, byteArrayOf(), false), event.actionLabel)
                .putObject(STLbgcz.STLbgdu(1124244667, byteArrayOf(), 1999275736, 908122689, -688993867, false), event.params)

        return detail.toString()
    }
}
