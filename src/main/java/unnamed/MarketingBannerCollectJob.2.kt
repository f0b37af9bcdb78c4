/*
 * Ties the collector's collection to the owner's lifecycle through an invoke operator on
 * CoroutineScope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class MarketingBannerCollectJob(
    private val owner: LifecycleOwner,
    private val collector: LifecycleCollector,
) {
    /** owner가 STARTED 상태가 될 때마다 수집을 다시 시작한다. */
    suspend operator fun CoroutineScope.invoke() {
        // Suspends until the owner is destroyed, and each drop below STARTED cancels the running
        // collect call.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collector.collect()
        }
    }
}
