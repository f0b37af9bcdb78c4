/*
 * Refresher.refresh stops scraping on the injected ScrapingBridge source.
 */
package unnamed

import javax.inject.Inject

class Refresher @Inject constructor(@JvmField val source: ScrapingBridge) {

    fun refresh() {
        source.stopScraping()
    }
}
