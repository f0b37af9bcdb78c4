/*
 * Maps a JSONArray to a JSONObject by delegating to the injected converter's toJsonObject.
 */
package unnamed

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class JsonArrayMapper @Inject constructor(@JvmField val converter: PreferenceStore5) {
    fun map(array: JSONArray): JSONObject {
        return converter.toJsonObject(array)
    }
}
