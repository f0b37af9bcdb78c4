/*
 * Consuming a link makes the observer clear its stored deferred link.
 */
package unnamed

class DeepLinkCallbackAdapter(
    private val observer: DeferredDeepLinkObserver
): SelveDexDeferredDeepLink.OnConsumedCallback {

    override fun onConsumed() {
        observer.removeDeferredDeepLink()
    }

}
