/*
 * Fetches the server's date and time through one app-wide instance. It sends a default request
 * through ServerTimeApi and returns that call's Result5 unchanged.
 */
package unnamed

import com.dalridex.oqf.app.feature.time.data.remote.ServerDateTimeRequest
import com.dalridex.oqf.app.feature.time.data.remote.ServerDateTimeResponse
import com.dalridex.oqf.app.feature.time.data.remote.ServerTimeApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServerTimeRemoteDataSource @Inject constructor(
    private val serverTimeApi: ServerTimeApi
) {
    suspend fun fetchServerTime(): Result5<ServerDateTimeResponse> {
        // A new request is built on every call, and nothing is cached here.
        val request = ServerDateTimeRequest()
        return serverTimeApi.getServiceTime(
            request
        )
    }
}
