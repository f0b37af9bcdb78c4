/*
 * Callback contract receiving a result as JSON, a nullable integer or a non-null integer.
 */
package unnamed

import org.json.JSONObject

interface ResultCallback {
    fun onJsonResult(data: JSONObject)
    fun onIntegerResult(value: Int?)
    fun onIntResult(value: Int)
}
