/*
 * Adapts a collector of wrapped deep links so it accepts raw URIs, wrapping each non-null URI with
 * a callback tied to the observer.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class DeferredDeepLinkCollector(
    private val collector: FlowCollector<SelveDexDeferredDeepLink?>,
    private val observer: DeferredDeepLinkObserver
): FlowCollector<Uri?> {
    override suspend fun emit(value: Uri?) {
        collector.emit(
            value = value?.toString()
                ?.let { link ->
                    SelveDexDeferredDeepLink(
                        deepLink = link,
                        callback = DeepLinkCallbackAdapter(observer)
                    )
                }
        )
    }
}
