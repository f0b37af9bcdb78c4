/*
 * Handles a web deep link by navigating to its path. It passes JSON built from the link's query
 * map and path, the raw query string, and the destination's animation flag.
 */
package unnamed

class WebDeepLinkHandler(
    private val client: AppNavigator,
) : DeepLinkHandler2<WebDeepLink> {

    override fun onDeepLinkResult(deepLink: WebDeepLink) {
        client.navigateWithJson(
            deepLink.getPath(),
            parseDeepLink(deepLink.getQueryMap(), deepLink.getPath()),
            deepLink.getQueryStringValue(),
            animated = deepLink.getDestination().isAnimated(),
        )
    }
}
