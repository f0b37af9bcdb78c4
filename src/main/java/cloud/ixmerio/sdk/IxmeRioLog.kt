/*
 * Describes analytics events and converts them to and from org.json form. Data.toJSONObject writes
 * fields directly, while fromJSONObject requires name and feature and treats campaignKey and
 * parameter as optional. Any failure while reading yields null instead of an exception.
 */
package cloud.ixmerio.sdk

import org.json.JSONException
import org.json.JSONObject

class IxmeRioLog {
    enum class Feature(val text: String) {
        CLICK("click"),
        SHOW("show"),
        ACTION("action")
    }

    /**
     * The feature field is a plain String, so values outside the Feature texts are accepted.
     */
    data class Data(
        val name: String,
        val feature: String,
        val campaignKey: String?,
        val parameter: Map<String, Any>?
    ) {
        fun toJSONObject(): JSONObject = JSONObject().also { json ->
            json.put("name", name)
            json.put("feature", feature)
            // On Android, org.json's put with a null value removes the key, so absent optional
            // fields are omitted instead of written as null.
            json.put("campaignKey", campaignKey)
            json.put("parameter", parameter?.let { JSONObject(it) })
        }

        companion object {
            @Throws(JSONException::class)
            private fun toMap(json: JSONObject?): Map<String, Any>? {
                json ?: return null

                // Copies top-level entries only. Nested objects and arrays stay as org.json
                // values.
                val map = HashMap<String, Any>()
                val keys = json.keys()

                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.get(key)

                    map[key] = value
                }

                return map
            }

            @JvmStatic
            fun fromJSONObject(jsonObject: JSONObject): Data? = try {
                Data(
                    jsonObject.getString("name"),
                    jsonObject.getString("feature"),
                    jsonObject.runCatching { getString("campaignKey") }.getOrNull(),
                    toMap(jsonObject.runCatching { getJSONObject("parameter") }.getOrNull())
                )
            } catch (e: Throwable) {
                null
            }
        }
    }
}
