/*
 * Looks up simple-auth terms for one string read from the request JSON and answers the JavaScript
 * callback with whatever the repository's flow emits. fetch collects that flow with
 * SimpleAuthTermsCollector, which turns every AuthResult5 into one reply on the same callbackId
 * through HealthGradeRequester. fetch suspends until the flow completes, so a flow that emits
 * several values sends several replies.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SimpleAuthTermsFetcher(
    private val requester: HealthGradeRequester,
    private val json: JSONObject,
    private val callbackId: String
) {
    /**
     * The three branches answer in different ways: a callback that fills a response, an error or
     * failure report, or a ready-made JSON result.
     */
    internal class SimpleAuthTermsCollector(
        private val scope: CoroutineScope,
        private val requester: HealthGradeRequester,
        private val callbackId: String
    ) : FlowCollector<AuthResult5> {
        override suspend fun emit(value: AuthResult5) {
            when (value) {
                is AuthResult5.SuccessResult -> {
                    val jObj = value.resultValue
                    // A success that carries no object is still answered, as
                    // PluginError.Unexpected, so the caller never waits without a reply.
                    if (jObj != null) {
                        requester.invokeWithCallback(callbackId) { resp ->
                            val string1 = STLbgcz.STLbgdw(-1372492403, 1180341961, -1142764833, byteArrayOf(), 37547689, false)
                            resp.putObject(string1, jObj)
                        }
                    } else {
                        requester.reportError(callbackId, PluginError.Unexpected)
                    }
                }
                is AuthResult5.FailureResult -> {
                    requester.reportFailure(callbackId, errorCode = value.errorCodeValue.toString(), errorMessage = value.errorMessage.toString())
                }
                is AuthResult5.ContinuousResult -> {
                    // Builds the reply directly, because this branch sends through sendJsonResult
                    // and not invokeWithCallback.
                    val resp = JSONObject()
                    val string1 = STLbgcz.STLbgdn(-509238091, byteArrayOf(), -1131665900, false)
                    // The status code is sent as text, so it goes into the same string field type
                    // as the message.
                    val string2 = value.statusCode.toString()
                    resp.putString(string1, string2)
                    val string3 = STLbgcz.STLbgdv(-1877639292, -982787180, byteArrayOf(), 1278308728, 191460611, false)
                    resp.putString(string3, value.errorMessage)
                    requester.sendJsonResult(callbackId, resp)
                }
            }
        }
    }

    suspend fun fetch(scope: CoroutineScope) {
        // The key comes from STLbgcz, and the value read with it is passed unchanged to
        // fetchSimpleAuthTerms.
        val string1 = requester.getString(json, STLbgcz.STLbgdp(byteArrayOf(), -1142147105, -1854020252, 316298999, false), false)
        requester.session.getAuthRepository().fetchSimpleAuthTerms(string1).collect(SimpleAuthTermsCollector(scope, requester, callbackId))
    }
}
