/*
 * Builds common headers for a device ID from ChannelRequestContext and sends them to AuthApi to
 * fetch an access token.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.AuthApi
import javax.inject.Inject
import okhttp3.ResponseBody

class AccessTokenProvider @Inject constructor
    (private val authApi: AuthApi, private val tokenStore: ChannelRequestContext) {
    suspend fun getAccessToken(deviceId: String): Result5<ResponseBody> {
        val headers = tokenStore.fetchCommonHeaders(deviceId)
        return authApi.getAccessToken(headers)
    }
}
