/*
 * Builds a JSON object from a SignData and a signature string, writing each value through putValue
 * under a key returned by a call on STLbgcz.
 */
package unnamed

import org.json.JSONObject

/** Collects the fields of [data] together with [signature] into one JSON object. */
fun signDataToJson(data: SignData, signature: String): JSONObject {
    val json = JSONObject()
    // The result field contributes its resultValue, not the result object itself.
    putValue(json, STLbgcz.STLbgdr(22367721, 148571143, byteArrayOf(), 1682970981, false), data.result.resultValue)
    putValue(json, STLbgcz.STLbgdq(-1893658566, byteArrayOf(), 1207062486, -844455991, false), data.code)
    putValue(json, STLbgcz.STLbgdx(-598403268, 506473968, 967031137, -54974191, byteArrayOf(), false), data.message)
    putValue(json, STLbgcz.STLbgdw(-1075992957, -377131086, -945110085, byteArrayOf(), 1903268692, false), data.time)
    putValue(json, STLbgcz.STLbgdv(-1579398135, 756453607, byteArrayOf(), 124223638, 893977395, false), data.id)
    putValue(json, STLbgcz.STLbgdp(byteArrayOf(), -290569355, -994078007, 1492467624, false), data.info)
    putValue(json, STLbgcz.STLbgdv(1015075414, -122603482, byteArrayOf(), 1755509133, -693784449, false), data.extra)
    // The signature is written as the eighth entry, after the seven SignData values.
    putValue(json, STLbgcz.STLbgdv(1585121091, -149180443, byteArrayOf(), 50411784, 236972236, false), signature)
    return json
}
