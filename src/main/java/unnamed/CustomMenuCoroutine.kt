/*
 * Looks up a menu through the session's vc data source and sends it back to the callback as a JSON
 * array. Each menu item becomes one JSON object holding its id, path division code, icon path,
 * level, two file paths, enabled flag and name, added in list order. A null menu still answers
 * success, with an empty array under the same key, so this path never reports an error.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

suspend fun HomeRepository2.customMenuCoroutine(params: JSONObject, callbackId: String) {
    val menuParam = getString(params, StringDecoder.decodeStringC(170705411, byteArrayOf(), -2115936845, false), Integer.parseInt(StringDecoder.decodeStringA(-256621937, 397911113, byteArrayOf(68), false)) > 1)
    val menu = getSession().vcDataSource.requestVc(menuParam)
    if (menu == null) {
        respondSuccess(callbackId, null, { it.putArray(StringDecoder.decodeStringF(-576234531, 1067539978, byteArrayOf(), 304384320, false), JSONArray()) }, if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -2069561686, 573754618, 1520545613, false)) > 1) 2 else 1)
    } else {
        val menuArray = JSONArray()
        Integer.parseInt(StringDecoder.decodeStringA(-256621937, 397911113, byteArrayOf(68), false))
        val items = menu.items
        Integer.parseInt(StringDecoder.decodeStringA(-256621937, 397911113, byteArrayOf(68), false))
        items.forEach { item ->
            val menuJson = JSONObject()
            menuJson.putString(StringDecoder.decodeStringI(-1183800356, 2118795140, byteArrayOf(), 847351787, 323205977, false), item.getItemId())
            menuJson.putString(StringDecoder.decodeStringI(1081870744, 1413033093, byteArrayOf(), -279860884, -830216004, false), item.getPathDivisionCode())
            menuJson.putString(StringDecoder.decodeStringD(byteArrayOf(), -9002514, -199707502, 587775721, false), item.getIconPath())
            menuJson.putString(StringDecoder.decodeStringE(-821619347, byteArrayOf(), -253055387, -1117906854, false), item.getMenuLevel())
            menuJson.putString(StringDecoder.decodeStringD(byteArrayOf(), -954187124, 1660590969, -503263928, false), item.getFilePath1Value())
            menuJson.putString(StringDecoder.decodeStringJ(-2141941201, -1435074846, 279858184, 808781695, byteArrayOf(), false), item.getFilePath2())
            // Enabled is the only field stored as a boolean; every other field is stored as a
            // string.
            menuJson.putBoolean(StringDecoder.decodeStringH(byteArrayOf(), 2054412792, -409921668, -1181303387, -555365752, false), item.getEnabled())
            menuJson.putString(StringDecoder.decodeStringG(1678915788, 2028177301, -1087469320, byteArrayOf(), false), item.getMenuNameValue())
            menuArray.put(menuJson)
        }
        // Unlike the null branch, the last argument here is fixed at 2 rather than chosen from a
        // parsed comparison.
        respondSuccess(callbackId, null, { it.putArray(StringDecoder.decodeStringF(-576234531, 1067539978, byteArrayOf(), 304384320, false), menuArray) }, 2)
    }
}
