/*
 * Helpers that read and convert org.json objects. Most of them catch parsing errors and return
 * null or a default value, while toMap lets JSONException escape to its caller. getString trims
 * values and can strip "amp;" sequences. getUrlJsonData URL-decodes a string before parsing it.
 * toMap flattens an object into a map of string values.
 */
package kr.co.callevio.mini.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder

object HsMinJsonObjectUtils {
    /**
     * When an object is given, it is changed and returned; otherwise a new one is made. With
     * org.json, putting a null value removes the key instead of storing it.
     */
    fun createJSONObject(jsonObject: JSONObject?, key: String, value: String?): JSONObject? {
        try {
            if (jsonObject != null) {
                jsonObject.put(key, value)
                return jsonObject
            }
            val jsonObjects = JSONObject()
            jsonObjects.put(key, value)
            return jsonObjects

        } catch (e: JSONException) {
            return null
        }
    }

    fun getString(jObject: JSONObject?, key: String, defaultValue: String = "", isReMoveAmp: Boolean = false): String {
        try {
            if (jObject == null || !jObject.has(key)) {
                return defaultValue
            }
            // The value is trimmed, so leading and trailing spaces stored in the JSON are dropped.
            val data = jObject.getString(key).trim()

            if (isReMoveAmp) {
                // Removes every "amp;" anywhere, so "a=1&amp;b=2" becomes "a=1&b=2".
                return data.replace("amp;", "")
            }
            return data

        } catch (e: JSONException) {
        }
        // Reached only after a JSONException from the lookup.
        return defaultValue
    }

    fun getUrlJsonData(url: String?): JSONObject? {
        if (url != null) {
            try {
                // Decoding also turns + into a space, so a literal plus inside a value becomes a
                // space before parsing.
                val decodeUrl = URLDecoder.decode(url, "UTF-8")
                val jsonObject = JSONObject(decodeUrl)
                return jsonObject
            } catch (e: Exception) {
                HsMinUtils.getInstance().printLog(e.toString())
            }
        }

        return null
    }

    fun jsonToMap(json: JSONObject): HashMap<String, String>? {
        var retMap: HashMap<String, String>? = null
        try {
            // Returns null rather than a partial map when toMap throws.
            retMap = toMap(json)
        } catch (e: JSONException) {
            HsMinUtils.getInstance().printLog(e.toString())
        }
        return retMap
    }

    fun mapToJsonObject(map: HashMap<String, String>): JSONObject? {
        // apply with an empty block returns the new object unchanged.
        return JSONObject(map).apply {  }
    }

    @Throws(JSONException::class)
    fun toMap(json: JSONObject): HashMap<String, String> {
        val map = HashMap<String, String>()

        val keysItr = json.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            var value = json.get(key)

            // Array values are skipped, so their keys are absent from the result.
            if (!(value is JSONArray)) {
                if (value is JSONObject) {
                    // A nested object becomes the toString of its flattened HashMap, so
                    // {"a":{"b":1}} maps a to "{b=1}", not to JSON text.
                    value = toMap(value).toString()
                    map[key] = value
                    continue
                }
                map[key] = value.toString()
            }
        }
        return map
    }
}
