/*
 * Walks a hierarchical URI's raw query one '&'-separated pair at a time and stops at the first
 * pair whose name matches.
 */
@file:JvmName("UriParameters")

package unnamed

import android.net.Uri

// Returns the still-encoded value of the first query parameter whose encoded name matches.
fun findParameter(uri: Uri, parameter: String): String {
    if (uri.isOpaque) {
        throw UnsupportedOperationException(
            STLbgcz.STLbgdt(byteArrayOf(), 1913460929, -642422742, -1536721075, 1801018947, false)
        )
    }

    // A missing query gets the same STLbgcz fallback as a missing or valueless parameter.
    val query = uri.encodedQuery ?: return STLbgcz.STLbgdo(984319662, 234967511, ByteArray(0), false)
    // The name is percent-encoded so it can be compared with the still-encoded query text.
    val encodedKey = Uri.encode(parameter, null)
    val queryLength = query.length
    var start = 0
    while (true) {
        val nextAmpersand = query.indexOf('&', start)
        val end = if (nextAmpersand != -1) nextAmpersand else queryLength
        var separator = query.indexOf('=', start)
        // An '=' beyond this pair belongs to a later pair. For "a&b=1", searching from 0 finds '='
        // at 3, past end 1, so it is clamped to 1.
        if (separator > end || separator == -1) separator = end
        // The length check stops a prefix match, such as "a" against "ab".
        if (separator - start == encodedKey.length &&
            query.regionMatches(start, encodedKey, 0, encodedKey.length)
        ) {
            return if (separator == end) {
                STLbgcz.STLbgdo(984319662, 234967511, ByteArray(0), false)
            } else {
                query.substring(separator + 1, end)
            }
        }
        // The last pair has been checked with no match.
        if (nextAmpersand == -1) {
            return STLbgcz.STLbgdo(984319662, 234967511, ByteArray(0), false)
        }
        start = nextAmpersand + 1
    }
}
