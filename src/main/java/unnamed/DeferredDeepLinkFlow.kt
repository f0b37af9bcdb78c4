/*
 * Turns a URI flow into a flow of wrapped deep links by routing each collection through a
 * DeferredDeepLinkCollector.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeferredDeepLinkFlow(
    private val flow: Flow<Uri?>,
    private val observer: DeferredDeepLinkObserver
) : Flow<SelveDexDeferredDeepLink?> {
    override suspend fun collect(collector: FlowCollector<SelveDexDeferredDeepLink?>) {
        // The source is only collected when downstream collects, with a fresh adapter each time.
        flow.collect(
            DeferredDeepLinkCollector(
                collector = collector,
                observer = observer
            )
        )
    }
}
