/*
 * Builds ProfileInfoParams from two string fields of the plugin params and passes them to the
 * session's profile use case. It then answers callbackId with a success response, or with
 * PluginError.Unexpected if the result carries an exception.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class SetProfileInfoCoroutine(
    private val homeRepository: HomeRepository,
    private val params: JSONObject,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both getString calls pass the same third argument, a parsed decoded number compared with
        // 1, so signType and signName are read under the same rule.
        val profile = ProfileInfoParams(
            signType = homeRepository.getString(
                params,
                StringDecoder.decodeStringE(-1853837179, byteArrayOf(), -248791151, -545075343, false),
                Integer.parseInt(StringDecoder.decodeStringA(-1195333317, -869417232, byteArrayOf(89), false)) > 1
            ),
            signName = homeRepository.getString(
                params,
                StringDecoder.decodeStringD(-1764051678, byteArrayOf(), -1877452502, false),
                Integer.parseInt(StringDecoder.decodeStringA(-1195333317, -869417232, byteArrayOf(89), false)) > 1
            )
        )
        val result = homeRepository.getSession().getProfileUseCase().setProfile(profile)
        if (result.isSuccess) {
            PluginBridge.respond(
                homeRepository,
                callbackId,
                null,
                null,
                6,
                null
            )
        }

        // The response calls follow the same layout as the other plugin coroutines: an error call
        // passes PluginError.Unexpected and 28 where a success call passes 6.
        if (result.exceptionOrNull() != null) {
            PluginBridge.respondWithError(
                homeRepository,
                callbackId,
                PluginError.Unexpected,
                null,
                null,
                null,
                28,
                null
            )
        }
    }
}
