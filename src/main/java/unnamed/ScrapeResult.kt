/*
 * Models the outcomes a scraping job reports: progress counts, a request for extra information
 * tied to a callback, a finished JSON array, or a failure carrying a ScrapingError. Because the
 * class is sealed, a when over ScrapeResult can cover all four cases without an else branch. The
 * extra-info variant reads its JSONObject through the JsonObjectCalls and IntrinsicCalls
 * dispatchers, decoding keys and expected values with EncryptedStrings.decode on each call, so
 * nothing is cached between calls.
 */
package unnamed

import com.dalridex.oqf.scrap.domain.model.ScrapingError
import org.json.JSONArray
import org.json.JSONObject

sealed class ScrapeResult {
    /**
     * Current and total are stored as given, with no check that current stays within total; jobId
     * is untyped, so data-class equality depends on the equals of whatever object the caller
     * passes.
     */
    data class Progress(val current: Int, val total: Int, val jobId: Any) : ScrapeResult()
    data class ExtraInfoRequest(val callbackId: String, val requestInfo: JSONObject, val jobId: Any) : ScrapeResult() {
        // True only when the request type and the nested detail type both match their expected values
        fun checkRequestFlag(): Boolean {
            // The flag starts false and is set only after both comparisons succeed, so a missing
            // key, an absent nested object or either mismatch returns false.
            var matches = false
            val typeKey = EncryptedStrings.decode(1770839447, 383743344, byteArrayOf(), false)
            // Both the array size and the slot index on the next line come from Integer.parseInt
            // on decoded text, which throws NumberFormatException on non-numeric text; the chosen
            // slot must fall inside the chosen size.
            val typeArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0)
            typeArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) > 1) 1 else 0] = typeKey
            // The cast to String? accepts a null lookup result but throws ClassCastException if
            // the dispatcher returns another type.
            val requestType = JsonObjectCalls.dispatch(requestInfo, JsonObjectCalls.STRING_BY_KEY, typeArgs) as String?
            val expectedType = EncryptedStrings.decode(570851665, 368511112, 1844339968, -1521361591, byteArrayOf(), false)
            val typeCompareArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(6), -1480054213, 932679537, 930642579, -1341141045, false)) <= 3) 2 else 3)
            typeCompareArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) > 1) 1 else 0] = requestType
            typeCompareArgs[if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0] = expectedType
            // The result is cast to a non-null Boolean, so the dispatcher must return a Boolean
            // here; the nested check runs only on a match.
            if (IntrinsicCalls.dispatch(null, IntrinsicCalls.ARE_EQUAL, typeCompareArgs) as Boolean) {
                val detailKey = EncryptedStrings.decode(-1562022085, byteArrayOf(), -813861069, false)
                val detailArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0)
                detailArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) > 1) 1 else 0] = detailKey
                val detail = JsonObjectCalls.dispatch(requestInfo, JsonObjectCalls.JSON_OBJECT_BY_KEY, detailArgs) as JSONObject?
                val detailType: String?
                if (detail != null) {
                    val detailTypeKey = EncryptedStrings.decode(-1524639090, byteArrayOf(), -1261548950, -1718055264, false)
                    val detailTypeArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0)
                    detailTypeArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) > 1) 1 else 0] = detailTypeKey
                    detailType = JsonObjectCalls.dispatch(detail, JsonObjectCalls.STRING_BY_KEY, detailTypeArgs) as String?
                } else {
                    // A null detail type is still passed to the comparison below rather than
                    // ending the check early.
                    detailType = null
                }
                val expectedDetailType = EncryptedStrings.decode(byteArrayOf(-98), -1112751207, 1628063463, -1276360628, -1228912575, false)
                val detailCompareArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(6), -1480054213, 932679537, 930642579, -1341141045, false)) <= 1) 1 else 2)
                // Slots 0 and 1 are fixed here, so the array built above needs at least two
                // elements.
                detailCompareArgs[0] = detailType
                detailCompareArgs[1] = expectedDetailType
                if (IntrinsicCalls.dispatch(null, IntrinsicCalls.ARE_EQUAL, detailCompareArgs) as Boolean) {
                    matches = true
                }
            }
            return matches
        }

        // Reads a string from the nested detail object, falling back to a default value
        fun getDetail(): String {
            val detailKey = EncryptedStrings.decode(-1562022085, byteArrayOf(), -813861069, false)
            val detailArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0)
            detailArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) > 1) 1 else 0] = detailKey
            // This is the same nested-object lookup that checkRequestFlag performs, repeated
            // because nothing is cached.
            val detail = JsonObjectCalls.dispatch(requestInfo, JsonObjectCalls.JSON_OBJECT_BY_KEY, detailArgs) as JSONObject?
            if (detail != null) {
                val valueKey = EncryptedStrings.decode(-527392703, 148108313, byteArrayOf(), 1318923593, false)
                val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncryptedStrings.decode(byteArrayOf(4), 1953319059, -1824489350, false)) > 0) 1 else 0)
                valueArgs[if (Integer.parseInt(EncryptedStrings.decode(380127949, 2081793208, byteArrayOf(), -1848465538, 873097274, false)) <= 1) 0 else 1] = valueKey
                // A null value, like a missing nested object, falls through to the fallback
                // string.
                val value = JsonObjectCalls.dispatch(detail, JsonObjectCalls.STRING_BY_KEY, valueArgs) as String?
                if (value != null) {
                    return value
                }
            }
            // The fallback is decoded again on every call that reaches it.
            return EncryptedStrings.decode(1082914223, 246446604, ByteArray(0), 259021007, false)
        }
    }
    /**
     * Holds the final result array as passed in.
     */
    data class Complete(val result: JSONArray) : ScrapeResult()
    data class Failure(val errorStatus: ScrapingError) : ScrapeResult()
}
