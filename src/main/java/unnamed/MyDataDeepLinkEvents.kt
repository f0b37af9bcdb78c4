/*
 * Broadcasts deep link data app-wide: send emits each item into a private relay, and subscribers
 * read it only through the wrapped events flow.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object MyDataDeepLinkEvents {
    private val mutableEvents = SharedFlowRelay<DeepLinkData>(0)
    val events: FlowWrapper<DeepLinkData> = FlowWrappers.wrap(mutableEvents)

    fun send(deepLinkData: DeepLinkData) {
        val lifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
        // Emission runs in a coroutine in the process lifecycle scope, so send returns without
        // waiting for collectors.
        lifecycleCoroutineScope.launch {
            MyDataDeepLinkEvents.mutableEvents.emit(deepLinkData)
        }
    }
}
