/*
 * Handles a marketing deep link by first recording a tracking event with its path, campaign and
 * query string, then navigating via AppNavigator with the path, query parameters parsed against
 * that path, and the raw query string.
 */
package unnamed

internal class EventReporter(private val client: AppNavigator) : DeepLinkHandler2<MarketingDeepLink> {
    override fun send(deepLink: MarketingDeepLink) {
        trackMarketing(deepLink)
        client.navigate(deepLink.path, parseDeepLink(deepLink.queryMap, deepLink.path), deepLink.allQueryString)
    }

    private fun trackMarketing(deepLink: MarketingDeepLink) {
        // A null query string is replaced by another STLbgcz value, so that attribute never holds
        // null.
        val attributes = mapOf(
            STLbgcz.STLbgds(397250837, -675712297, 1039679710, byteArrayOf(), false) to deepLink.path,
            STLbgcz.STLbgdv(1995679241, -1286260653, byteArrayOf(), -1779609692, -99923323, false) to deepLink.campaign,
            STLbgcz.STLbgdp(byteArrayOf(), -68691570, 1942806489, 1445544106, false) to
                (deepLink.allQueryString ?: STLbgcz.STLbgds(-210734131, 122907416, -863912164, byteArrayOf(), false)))
        SelveDexTracker.instance.trackEventWithAttributes(
            STLbgcz.STLbgdt(byteArrayOf(), 234485254, -189258211, 344055568, 1209491480, false), attributes)
    }
}
