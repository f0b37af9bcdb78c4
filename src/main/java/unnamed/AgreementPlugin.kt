/*
 * Routes actions sent from a web page to one of three flows: revoking face information, showing an
 * agreement sheet, or saving an agreement and re-registering a face certificate. Each flow opens a
 * host destination and passes it a callback. That callback later reports back under the same
 * context string, through launchFlow on success or failWith/failWithCode2 on failure. revokeInfo
 * turns its callback into a suspension point. setAgree chains into launchEvent, which fetches a
 * token-based certificate before it reports back.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlin.Lazy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * 웹에서 넘어온 액션에 따라 약관 동의를 저장하거나,
 * 얼굴 정보를 해지하거나, 동의 화면을 띄우는 플러그인.
 */
class AgreementPlugin(host: ModuleHost) : PluginBridge(host) {

    /**
     * Branches on the action's hashCode; any hash not listed goes to abort(). The lazy scope is
     * only resolved by the two branches that start coroutines, so showAgreeDialog never creates
     * it.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        context: String,
        action: String,
        payload: JSONObject
    ) {
        // 액션 문자열의 해시 값으로 분기
        when (action.hashCode()) {
            -711248812 -> revokeInfo(scope.value, context)

            747670011 -> showAgreeDialog(context)

            1387475818 -> setAgree(scope.value, context, payload)

            else -> abort()
        }
    }


    companion object {
        @JvmField
        val NAME = StringCipher.decode(-1955652016, 1128936864, byteArrayOf(), 787440300, false)
        @JvmField
        val ACTION_SET_AGREE = StringCipher.decode(byteArrayOf(), -1931091715, -1363874209, -2129719057, false)
        @JvmField
        val ACTION_REVOKE_INFO = StringCipher.decode(1422781451, byteArrayOf(), 1936848023, false)
        @JvmField
        val ACTION_SHOW_AGREEMENT = StringCipher.decode(-210152991, 1500672324, 174066671, byteArrayOf(), false)
        @JvmField
        val RESULT_KEY = StringCipher.decode(1849717729, -818871426, 1180996144, byteArrayOf(), -382323761, false)
    }

    private fun sendAgreeResult(agreed: Boolean, obj: JSONObject) {
        // Stores the user's choice under RESULT_KEY in the object that launchFlow hands to the
        // lambda.
        obj.putJson(RESULT_KEY, agreed)
    }

    private fun showAgreeDialog(context: String) {
        // Both an accept and a decline are reported through launchFlow; only the boolean written
        // by sendAgreeResult tells them apart.
        val destination = Destination.AgreementSheet { agreed: Boolean ->
            launchFlow(context) { obj: JSONObject -> sendAgreeResult(agreed, obj) }
        }
        host.navigate(destination)
    }

    private fun setAgree(scope: CoroutineScope, context: String, payload: JSONObject) {
        // The order is fixed: read the payload fields, run the session runner with the
        // re-registration flag, fetch the device UUID, build the request, then navigate. The
        // session steps run before the certificate screen opens.
        scope.launch {
            val userId   = payload.readField(
                StringCipher.decode(1896221470, 579039852, byteArrayOf(), -295342767, -2132134095, false)
            )
            val isRereg  = readBoolean(
                payload,
                StringCipher.decode(byteArrayOf(), 1695457796, -2146591285, -1042404678, 763571890, false)
            )

            val useCase = session.sessionRunner()
            useCase(isRereg)

            val deviceUuid = session.deviceUuidUseCase()()
            val parameter = AgreeRequest(deviceUuid, userId, required(isRereg))
            // The destination calls this with a token, and launchEvent then does the fetch in a
            // separate coroutine on the same scope.
            val event = destination@{ token: String -> launchEvent(scope, this@AgreementPlugin, context, token)
            return@destination            }
            host.navigate(Destination.ReRegisterFaceCertWithEmpty(parameter, event))
        }
    }

    private fun revokeInfo(scope: CoroutineScope, context: String) {
        scope.launch {
            // Suspends until the RevokeFaceInfo destination invokes the callback. If it is never
            // invoked, the coroutine stays suspended. Resuming twice would throw
            // IllegalStateException.
            val revocationResponse = suspendCoroutine<FaceState> { continuation ->
                val event = destination@{ response: FaceState ->
                    continuation.resume(response)
                return@destination                }
                val event1 = Destination.RevokeFaceInfo(event)
                host.navigate(event1)
            }

            when (revocationResponse) {
                is FaceState.Failed -> failWithCode2(context,
                    code = revocationResponse.code,
                    message = StringCipher.decode(byteArrayOf(), -674486305, 1418349896, -699000497, false)
                )

                FaceState.Idle -> launchFlow(context)
                // Ready is not an expected outcome of a revocation, so it is reported as
                // PluginError.Unexpected.
                FaceState.Ready -> failWith(context, PluginError.Unexpected)
            }
        }
    }

    private fun launchEvent(scope: CoroutineScope, plugin: AgreementPlugin, context: String, token: String) {
        scope.launch {

            when (val result = plugin.session.tokenFetcher().fetchToken(FaceRegisterCert(token))) {
                is DomainResult.Success<*> -> {
                    val value = result.value as String
                    Timber.d(StringCipher.decode(-1802822881, -2142527776, byteArrayOf(), 487468936, 1771444366, false))
                    plugin.launchFlow(context)
                }
                is DomainResult.Failure -> {
                    val error  = result.error
                    Timber.e("setAgree $error")
                    // Every failure maps to the same network error, whatever the underlying error
                    // is.
                    plugin.failWith(context, PluginError.FACEAUTH_NETWORK_ERROR)
                }
            }
        }
    }

}
