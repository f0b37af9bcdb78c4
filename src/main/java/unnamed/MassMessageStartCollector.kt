/*
 * Launches collection of the view model's mass message UI model, cancelled when the owner drops
 * below STARTED and restarted when it returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MassMessageStartCollector(
    private val owner: LifecycleOwner,
    private val viewModel: MassMessageViewModel
) {
    suspend fun startCollecting(scope: CoroutineScope) {
        // Collects the mass message UI model while the owner is at least STARTED
        scope.launch {
            owner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The qualified this passes the outer collector, not the lifecycle block's
                    // coroutine scope.
                    viewModel.massMessageUiModel.collect(AccountErrorCollector(this@MassMessageStartCollector))
                }
        }

    }
}
