/*
 * Maps every Uri to a freshly constructed BringDeepLink, regardless of its contents.
 */
package unnamed

import android.net.Uri

class BringDeepLinkParser : LinkParser<BringDeepLink> {
    override fun parseUri(uri: Uri) : BringDeepLink {
        return BringDeepLink()
    }
}
