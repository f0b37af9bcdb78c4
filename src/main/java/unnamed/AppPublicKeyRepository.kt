/*
 * Sends an encoded app public key through F5ApmApi, first turning the key into request headers
 * with the injected ChannelRequestContext on every call.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.F5ApmApi
import javax.inject.Inject
import okhttp3.ResponseBody

class AppPublicKeyRepository @Inject constructor(
    private val f5ApmApi: F5ApmApi,
    private val appKeyProvider: ChannelRequestContext,
) {

    suspend fun sendAppPublicKey(encAppPublickey: String): Result5<ResponseBody> =
        f5ApmApi.sendAppPublicKey(appKeyProvider.fetchHeaders(encAppPublickey))

    /**
     * Unlike sendAppPublicKey, this call builds its headers with buildHeaders rather than
     * fetchHeaders, so the two requests can carry different headers for the same key.
     */
    suspend fun startFirstAccess(encAppPublickey: String): Result5<ResponseBody> =
        f5ApmApi.startAppFirstAccess(appKeyProvider.buildHeaders(encAppPublickey))
}
