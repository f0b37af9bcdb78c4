/*
 * Injectable callable that suspends until the page fetcher yields a login event.
 */
package unnamed

import javax.inject.Inject

class PageFetcherLoader @Inject constructor(
    val pageFetcher: PageFetcher,
) {
    suspend operator fun invoke(): LoginEvent {
        return pageFetcher.fetch()
    }
}
