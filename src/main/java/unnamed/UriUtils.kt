/*
 * Compares two Uris on scheme, authority and path only, so any difference in query or fragment is
 * ignored.
 */
package unnamed

import android.net.Uri

object UriUtils {

    /**
     * Compares scheme, authority and path of both URIs.
     */
    @JvmStatic
    fun isSameUri(uri1: Uri, uri2: Uri): Boolean {
        val schemasEqual = uri1.scheme == uri2.scheme
        if (!schemasEqual) return false
        val authoritiesEqual = uri1.authority == uri2.authority
        if (!authoritiesEqual) return false

        // Two null paths count as equal.
        if (uri1.path != uri2.path) return false
        return true
    }
}
