/*
 * Builds a DeepLink from a Uri, copying its query parameters and path, and substitutes a value
 * from STLbgcz.STLbgdt when the Uri has no host.
 */
package unnamed

import android.net.Uri

class DeepLinkParser2 : DeepLinkParser<DeepLink> {
    override fun parse(uri: Uri): DeepLink {
        val params = uri.getQueryParameterMap()
        return DeepLink(
            host = uri.host ?: STLbgcz.STLbgdt(ByteArray(0), 862305209, 1658955356, -1699212547, 1183972094, false),
            params = params.toMap(),
            path = uri.path
        )
    }
}
