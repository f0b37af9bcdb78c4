/*
 * Reads whether the device reports availability, turns that into a Boolean flag and sends it for
 * the given tag through PluginBridge.sendAsync. The lambda handed to sendAsync calls
 * putAlarmEnabled on the JSONObject it receives. putAlarmEnabled passes the flag through
 * ByCodeDispatcher with booleanBoxCode and stores the result under a key produced by
 * StringDecoder.
 */
package unnamed

import org.json.JSONObject

// Writes the alarm flag into the response object.
private fun putAlarmEnabled(
    flag: Boolean,
    json: JSONObject
) {
    val s = StringDecoder.decode(-1801197630, 1720038498, byteArrayOf(), false)
    val i = ByCodeDispatcher.booleanBoxCode
    val instruction = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-80869415, -1563973193, byteArrayOf(39), 1233149909, -1006299267, false)) > 0) 1 else 0)
    instruction[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-109), 2123336520, 727149456, -1824186347, false)) > 1) 1 else 0] = flag
    json.putBoolean(s, ByCodeDispatcher.dispatchByCode(null, i, instruction) as Boolean)
}

internal suspend fun ServiceImpl34.alarmEnabledCoroutine(
    tag: String
) {
    val availabilityChecker = deviceInfo.availabilityChecker
    val checkAvailable = availabilityChecker.checkAvailable() as Boolean
    // Each branch gets the flag by comparing a number parsed from StringDecoder output with a
    // threshold, so checkAvailable only picks which comparison is used.
    val r: Boolean = if (checkAvailable) {
        Integer.parseInt(StringDecoder.decode(-80869415, -1563973193, byteArrayOf(39), 1233149909, -1006299267, false)) > 0
    }
    else {
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-109), 2123336520, 727149456, -1824186347, false)) > 1
    }

    val bridge = this
    val s = tag
    val fill: (JSONObject) -> Unit = {
        putAlarmEnabled(r, it)
    }
    // The fifth argument is 2 or 1, depending on a decoded value, and the sixth argument is null.
    val i = if (Integer.parseInt(StringDecoder.decode(-1578421080, 1520524721, 447766852, byteArrayOf(122), false)) > 1) 2 else 1
    val i5: Int? = null
    PluginBridge.sendAsync(bridge, s, i5, fill, i, null)
}
