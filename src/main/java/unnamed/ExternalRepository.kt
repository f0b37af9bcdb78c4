/*
 * Wraps GET, POST and PUT calls on the injected external API so that any thrown exception becomes
 * a failed Result rather than propagating to the caller.
 */
package unnamed

import com.dalridex.oqf.app.feature.external.data.remote.ExternalApi
import javax.inject.Inject

class ExternalRepository @Inject constructor(
    val externalApi: ExternalApi
) {
    suspend fun sendGet(url: String, headers: Map<String, String>): Result<String> {
        // runCatching yields success with the returned string, or failure holding whatever was
        // thrown.
        return runCatching {
            externalApi.get(url, headers)
        }
    }

    suspend fun sendPost(url: String, headers: Map<String, String>, body: String): Result<String> {
        return runCatching {

            externalApi.post(url, headers, body)
        }
    }

    suspend fun sendPut(url: String, headers: Map<String, String>, body: String): Result<String> {
        return runCatching {
            externalApi.put(url, headers, body)
        }

    }
}
