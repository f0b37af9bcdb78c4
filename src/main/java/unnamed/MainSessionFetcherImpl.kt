/*
 * Queries the gateway for the main session on each call and turns the network result into a
 * LoginEvent, mapping success through MainSessionMapper and turning failure into a logged error
 * event.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.MainSessionResponse
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MainSessionFetcherImpl @Inject constructor(
    private val dataSource: MainSessionGateway,
) : MainSessionFetcher {
    override suspend fun getMainSessionInfo(): LoginEvent {
        val resource = dataSource.getMainSession()
        return when (resource) {
            is NetworkResult.Success2 -> {
                // The cast requires the success payload to be a MainSessionResponse; any other
                // type throws ClassCastException.
                val data = resource.data as MainSessionResponse
                MainSessionMapper.map(data)
            }
            is NetworkResult.Failure -> {
                val err = resource.error
                Timber.d("fetchMainSessionInfo err: $err")
                LoginEvent.Error(
                    STLbgcz.STLbgdm(ByteArray(0), 967620852, 714105168, false),
                    STLbgcz.STLbgdm(ByteArray(0), 967620852, 714105168, false),
                )
            }
        }
    }
}
