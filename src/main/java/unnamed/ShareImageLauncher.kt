/*
 * Defines a contract for starting an image share from an activity, with a reset call to clear its
 * state.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

interface ShareImageLauncher {
    suspend fun launchShare(activity: AppCompatActivity): Flow<ShareEvent>
    fun reset()
}
