/*
 * Sets the home type through the session's home-type use case, using a boolean read from the
 * plugin params, and reports the outcome under callbackId. On success it navigates the host with
 * that same boolean before sending the success response; a failure sends PluginError.Unexpected.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class SetHomeTypeCoroutine(
    private val homeRepository: HomeRepository,
    private val params: JSONObject,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The key is decoded at run time, and the boolean read with it drives both the setHomeType
        // argument and the navigation action below.
        val isPrvMobile = homeRepository.getBoolean(
            params,
            StringDecoder.decodeStringH(-1744450190, 1237185476, -237153799, byteArrayOf(), -1301169615, false)
        )
        val homeTypeUseCase = homeRepository.getSession().getHomeTypeUseCase()
        // The flag is computed per branch: when isPrvMobile is true a parsed number is compared
        // with 0, otherwise another is compared with 1. parseInt throws NumberFormatException if
        // the decoded text is not an integer.
        val result = homeTypeUseCase.setHomeType(
            if (isPrvMobile) {
                Integer.parseInt(StringDecoder.decodeStringA(1436213400, -144581478, byteArrayOf(75), false)) > 0
            } else {
                Integer.parseInt(
                    StringDecoder.decodeStringB(1184675435, -530713137, -800854275, byteArrayOf(60), false)
                ) > 1
            }
        )
        if (result.isSuccess) {
            HomeRepository.requireHost(homeRepository)
                .navigate(NavigationAction.OpenLinkUrlI(isPrvMobile))
            PluginBridge.respond(
                homeRepository,
                callbackId,
                null,
                null,
                6,
                null
            )
        }

        // This is a separate if, not an else, so whether the error response is sent depends only
        // on an exception being present.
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
