/*
 * Adapts the funnel source's state stream into a flow for an activity, and lets callers stop the
 * funnel through reset.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetFunnelRepositoryImpl @Inject constructor(
    private val funnel: NetFunnelSource
) : NetFunnelRepository {

    override suspend fun startNetFunnel(activity: AppCompatActivity): Flow<NetFunnelState> {
        return callbackFlow {
            // Forward every funnel state into the channel until the collector closes it
            funnel.requestNetFunnel(activity).collect { trySend(it) }
            // Suspends after the source stream ends, so the flow stays open until the collector
            // cancels; callbackFlow throws without it.
            awaitClose()
        }
    }

    override fun reset() {
        funnel.stopNetFunnel()
    }
}
