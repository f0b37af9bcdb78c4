/*
 * Fetches the badge count from badgeCountSource and sends it for the given tag through
 * PluginBridge.sendAsync. The lambda handed to sendAsync has putAppBadgeNumber write the count
 * into the JSONObject it receives. putAppBadgeNumber passes the Int through
 * ConstantTable.invokeByCode with boxIntCode and stores the returned Int under a key produced by
 * StringDecoder.
 */
package unnamed

import org.json.JSONObject

// Writes the badge count into the response object.
private fun putAppBadgeNumber(
    i: Int,
    json: JSONObject
) {
    val s = StringDecoder.decode(741925106, byteArrayOf(), -1251391680, false)
    val boxIntCode = ConstantTable.boxIntCode
    val instruction = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(364443666, -513633369, -247672903, byteArrayOf(-1), 1075415958, false)) > 0) 1 else 0)
    instruction[if (Integer.parseInt(StringDecoder.decode(-1927768617, -1649911811, -1657242290, byteArrayOf(-22), false)) > 1) 1 else 0] = i
    json.putInt(s, ConstantTable.invokeByCode(null, boxIntCode, instruction) as Int)
}

internal suspend fun ServiceImpl34.appBadgeNumberCoroutine(
    tag: String
) {
    val countSource = badgeCountSource
    // The cast throws ClassCastException if fetchCount returns anything other than an Int.
    val count = countSource.fetchCount() as Int

    val bridge = this
    val s = tag
    val fill: (JSONObject) -> Unit = {
        putAppBadgeNumber(count, it)
    }
    val i = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 293381338, -473976707, 835993503, -1040347399, false)) > 3) 3 else 2
    val i5: Int? = null
    PluginBridge.sendAsync(bridge, s, i5, fill, i, null)
}
