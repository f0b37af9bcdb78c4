/*
 * Connects the SelveDex tracker to the handler's stored deferred deep link. init starts the
 * tracker and stores each link its listener receives, launched on the application scope.
 * observeEvents exposes the handler's flow as SelveDexDeferredDeepLink values, and consuming one
 * calls removeDeferredDeepLink, which stores null.
 */
package unnamed

import android.app.Application
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class DeferredDeepLinkObserver @Inject constructor(
    @HanaApplicationScope private val scope: CoroutineScope,
    private val application: Application,
    private val handler: DeferredDeepLinkHandler
): DeepLinkEvents {
    // Clears the stored deferred deep link once it has been consumed.
    internal fun removeDeferredDeepLink() {
        scope.launch {
            Timber.d(STLbgcz.STLbgdo(-13533512, -1743751773, byteArrayOf(), false))
            handler.storeDeferredDeepLink(null)
        }
    }

    override fun observeEvents(): Flow<SelveDexDeferredDeepLink?> {
        // Each call builds a new wrapper around the handler's flow as fetched at that moment.
        return DeferredDeepLinkFlow(
            flow = handler.getDeferredDeepLinkFlow(),
            observer = this,
        )
    }

    override fun init() {
        SelveDexTracker.initialize(application)
        SelveDexTracker.setDeferredDeeplinkListener { uri ->
            Timber.d("Received deferred deeplink from selvedex : $uri")

            scope.launch {
                handler.storeDeferredDeepLink(uri)
            }
        }
    }
}
