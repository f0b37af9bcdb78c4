/*
 * Forwards a query to the injected ScrapingBridge and returns its string.
 */
package unnamed

import javax.inject.Inject

class SearchGateway
@Inject
constructor(
    private val source: ScrapingBridge,
) {
    fun load(query: String): String {
        return source.getScrapedValue(query)
    }
}
