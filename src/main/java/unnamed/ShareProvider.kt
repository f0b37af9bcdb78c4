/*
 * Injectable wrapper that returns ShareLauncher.launchShare's NetFunnelState flow for the activity
 * unchanged.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShareProvider @Inject constructor(
    private val launcher: ShareLauncher,
) {
    suspend fun getFlow(content: AppCompatActivity): Flow<NetFunnelState> {
        return launcher.launchShare(content)
    }
}
