/*
 * Issues a credential on a background coroutine, then uses the resulting auth token handle and
 * transaction id to fetch MobileIdServiceTerms through the injected handler, and reports the
 * outcome to Responder under callbackId. execute returns at once, and every response is sent later
 * from the coroutine launched on Dispatchers.IO. An issue failure, an empty token or transaction
 * id, and a handler failure each end the flow with a different kind of response.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject

class ServiceTermsExecutor2(
    private val issuer: IssuanceService,
    private val responder: Responder,
    private val handler: suspend (String, String, String) -> Result<MobileIdServiceTerms>,
) {

    fun execute(scope: CoroutineScope, callbackId: String, msg: JSONObject) {
        Logger2.Instance.debugFormatted(
            StringDecoder.decodeStringG(976661500, -1173790074, byteArrayOf(), 1560918400, 140767337, false)
        )
        // When msg yields no issuer type, a fixed decoded default is used, so the comparison below
        // always has a string to check.
        val issuerType = msg.getOptionalString() ?: StringDecoder.decodeStringI(byteArrayOf(), 1791189668, 1437236623, false)

        // The coroutine runs in the caller's scope, so cancelling that scope stops the flow;
        // execute itself does not wait for it.
        scope.launch(Dispatchers.IO) {
            // The issuer type decides whether a VC or a DID is issued
            val isVc = issuerType.equals(StringDecoder.decodeStringD(-292687119, byteArrayOf(), 456542508, false), ignoreCase = true)
            // Both purposes come from the same flag, so the wallet and server requests stay
            // paired: a match gives ISSUE_VC for both, and any other issuer type gives ISSUE_DID
            // for both.
            val walletPurpose = if (isVc) WalletPurpose.ISSUE_VC else WalletPurpose.ISSUE_DID
            val serverPurpose = if (isVc) GovernmentMobileIdServerPurpose.ISSUE_VC else GovernmentMobileIdServerPurpose.ISSUE_DID
            val issueResult = issuer.issue(walletPurpose, serverPurpose)

            // return@launch leaves only the coroutine; without it the code would go on to read
            // data from the failed result.
            issueResult.onFailure {
                responder.sendFailure(
                    callbackId, it,
                    responder.formatResource(R.string.mobile_id_plugin_response_service_terms_executor_execute_failed)
                )
                return@launch
            }

            val data = issueResult.getOrNull()
            // The fallback applies when data or its authToken is null; the checks below then
            // decide whether the values can be used.
            val authToken = data?.authToken()?.authTokenHandle ?: StringDecoder.decodeStringG(-880822557, 1903054393, byteArrayOf(), 1032514624, -1023287628, false)
            val transactionId = data?.authToken()?.transactionId ?: StringDecoder.decodeStringG(-880822557, 1903054393, byteArrayOf(), 1032514624, -1023287628, false)

            // An empty token or transaction id gets an invalid response, and handler is never
            // called.
            if (authToken.isNullOrEmpty()) {
                responder.sendInvalid(callbackId)
                return@launch
            }
            if (transactionId.isNullOrEmpty()) {
                responder.sendInvalid(callbackId)
                return@launch
            }

            val termsResult = handler(authToken, transactionId, StringDecoder.decodeStringD(970059991, byteArrayOf(), 1629094934, false))

            Logger2.Instance.debugFormatted("$termsResult")

            termsResult.onSuccess { terms ->
                    Logger2.Instance.debugFormatted(StringDecoder.decodeStringJ(-1289351094, -994058916, -344784204, byteArrayOf(), false))
                    // The terms are serialized with the kotlinx serializer and re-parsed into a
                    // JSONObject, so the success marker can be added beside the terms fields.
                    val retJson = Json.encodeToString(MobileIdServiceTerms.serializer(), terms)
                        .let(::JSONObject)
                    retJson.put(responder.successMessage, responder.successValue)
                    responder.sendResponse(callbackId, retJson)
                }.onFailure { error ->
                    Logger2.Instance.debugFormatted("result :::: $error")
                    // On failure, responder supplies the JSON object and fillErrorJson fills it
                    // in.
                    responder.sendResponse(callbackId) { retJson -> fillErrorJson(error, retJson) }
                }
        }
    }

    /**
     * Writes the fail marker under the same key the success path uses, then the error detail from
     * toErrorDetail and the throwable's message, with a fixed decoded fallback when the message is
     * null.
     */
    private fun fillErrorJson(result: Throwable, ret: JSONObject) {
        ret.putField(responder.successMessage, responder.failMessage)
        ret.putField(
            StringDecoder.decodeStringH(-1660202262, -601336131, 322705995, -1942051558, byteArrayOf(), false),
            result.toErrorDetail()
        )
        ret.putField(
            StringDecoder.decodeStringD(-101034698, byteArrayOf(), -1184974213, false),
            result.message ?: StringDecoder.decodeKeyedString(-1764325049, byteArrayOf(), -1919416996, 1086800297, 296000020, false)
        )
    }
}
