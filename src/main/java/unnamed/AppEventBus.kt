package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object AppEventBus {
    private val events = MutableEventFlow<DeepLink>(0)
    val sharedEvents = events.asEventFlow()

    // Emits on the process-wide lifecycle scope so delivery does not depend on a single screen.
    fun send(deepLink: DeepLink) {
        ProcessLifecycleOwner.get().lifecycleScope.launch { events.emit(deepLink) }
    }
}
