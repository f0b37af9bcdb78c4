/*
 * Runs MainAccountsCollectJob each time the owner reaches STARTED and cancels it when the owner
 * drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class MainAccountsStartCollecting(
    private val owner: LifecycleOwner,
    private val fragment: MainAccountsFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MainAccountsCollectJob(fragment).run()
        }
    }
}
