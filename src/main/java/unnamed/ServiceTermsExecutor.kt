/*
 * Obtains a stored issue token from WalletClient, uses its auth token handle and transaction ID to
 * fetch mobile ID service terms through termsFetcher, and reports the outcome through
 * ResponseBridge. execute does the work in an IO coroutine launched in the caller's scope, so it
 * returns at once and replies arrive later, addressed by its osType argument. The VC or DID
 * purpose is chosen once from the payload text and is passed unchanged to the wallet call and to
 * every log entry. logExecution records each stage along with elapsed times.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * 모바일 신분증 서비스 약관을 조회한다.
 */
class ServiceTermsExecutor(
    private val walletClient: WalletClient,
    private val responseBridge: ResponseBridge,
    private val termsFetcher: suspend (String, String, String) -> Result<MobileIdServiceTerms>,
) {
    /**
     * Each branch of the Result handling ends in exactly one ResponseBridge call: sendSuccess,
     * sendFailure or sendError.
     */
    fun execute(scope: CoroutineScope, osType: String, payload: JSONObject) {
        ObfuscatedLogger.debugFormatted(StringDecoder.decodeStringF(byteArrayOf(), -1117870351, 800845975, -1977556812, false))
        // The whole payload, serialized as JSON text, serves as callbackId. It is searched for the
        // VC marker and is logged in the osType slot of logExecution.
        val callbackId = payload.toString() ?: StringDecoder.decodeStringC(-1996273589, -500837043, byteArrayOf(), 748460806, false)
        scope.launch(Dispatchers.IO) {
            // This is the baseline for apiCallMs in every log entry, so each apiCallMs is
            // cumulative from the coroutine start rather than per stage.
            val startedAt = System.currentTimeMillis()
            // 요청 내용에 따라 VC 발급 또는 DID 발급 용도를 고른다.
            val issueVc = callbackId.contains(
                StringDecoder.decodeStringG(584767943, byteArrayOf(), -204928704, 690158290, -1236384656, false),
                ignoreCase = true,
            )
            // The match is case-insensitive and may fall anywhere in the payload text. When the
            // marker is present, both purposes become ISSUE_VC; otherwise both become ISSUE_DID,
            // so the two enums always agree.
            val walletPurpose = if (issueVc) WalletPurpose.ISSUE_VC else WalletPurpose.ISSUE_DID
            val governmentPurpose = if (issueVc) {
                GovernmentMobileIdServerPurpose.ISSUE_VC
            } else {
                GovernmentMobileIdServerPurpose.ISSUE_DID
            }
            // This separate baseline makes tokenReadMs in the token success and failure logs cover
            // only the wallet call.
            val storedTokenStartedAt = System.currentTimeMillis()
            // The result is a Result whose success value may itself be null, which is handled by
            // the safe calls below.
            val token = walletClient.loadOrIssueStoredIssueToken(
                purpose = walletPurpose,
                governmentPurpose = governmentPurpose,
                osType = StringDecoder.decodeStringD(-189160011, 973107055, 938538975, byteArrayOf(), false),
            )
            token.onSuccess { issued ->
                logExecution(
                    callbackId = StringDecoder.decodeStringI(-1399519484, -1247697822, byteArrayOf(), 159620205, 1180901921, false),
                    osType = callbackId,
                    walletPurpose = walletPurpose,
                    governmentPurpose = governmentPurpose,
                    tokenReadMs = System.currentTimeMillis() - storedTokenStartedAt,
                    apiCallMs = System.currentTimeMillis() - startedAt,
                )
                // If either issued or its token is null, both fields fall back to the same decoded
                // string, which the blank check below then judges.
                val tokenSnapshot = issued?.token
                val authTokenHandle = tokenSnapshot?.authTokenHandle ?: StringDecoder.decodeStringA(-1958037412, 566170415, byteArrayOf(), false)
                val transactionId = tokenSnapshot?.transactionId ?: StringDecoder.decodeStringA(-1958037412, 566170415, byteArrayOf(), false)
                // Terms are fetched only when both values are non-blank. Otherwise the request
                // ends with sendError and termsFetcher is never called.
                if (!authTokenHandle.isBlank() && !transactionId.isBlank()) {
                    val termsStartedAt = System.currentTimeMillis()
                    val terms = termsFetcher(
                        authTokenHandle,
                        transactionId,
                        StringDecoder.decodeStringA(2106576568, 1118114112, byteArrayOf(), false),
                    )
                    // Here tokenReadMs carries the duration of the terms fetch, measured from
                    // termsStartedAt, not a token read.
                    logExecution(
                        callbackId = if (terms.isSuccess) {
                            StringDecoder.decodeStringH(1358620650, 1808771471, -489309494, byteArrayOf(), -694384171, false)
                        } else {
                            StringDecoder.decodeStringJ(981680218, 1230682373, -543881348, -295186463, byteArrayOf(), false)
                        },
                        osType = callbackId,
                        walletPurpose = walletPurpose,
                        governmentPurpose = governmentPurpose,
                        tokenReadMs = System.currentTimeMillis() - termsStartedAt,
                        apiCallMs = System.currentTimeMillis() - startedAt,
                    )
                    terms.onSuccess { serviceTerms ->
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeStringH(-2048540646, 1677495415, -201283056, byteArrayOf(), -41929533, false),
                        )
                        // The terms are encoded with kotlinx Json and reparsed into a JSONObject
                        // so the bridge's result entry can be added. If the serialized terms
                        // already contain that key, put replaces its value.
                        val response = JSONObject(Json.encodeToString(serviceTerms)).apply {
                            put(responseBridge.resultKey(), responseBridge.resultValue())
                        }
                        responseBridge.sendSuccess(osType, response)
                    }.onFailure { error ->
                        ObfuscatedLogger.debugFormatted("result :::: " + error)
                        // This resource string marks a terms-fetch failure, distinct from the
                        // token failure message used below.
                        responseBridge.sendFailure(
                            osType = osType,
                            error = error,
                            reason = responseBridge.formatResource(R.string.mobile_id_plugin_response_raon_service_terms_executor_execute_failed),
                        )
                    }
                } else {
                    // tokenReadMs is 0 because no fetch ran on this path.
                    logExecution(
                        callbackId = StringDecoder.decodeStringH(2024111226, 1208194100, -665720608, byteArrayOf(), 1911013298, false),
                        osType = callbackId,
                        walletPurpose = walletPurpose,
                        governmentPurpose = governmentPurpose,
                        tokenReadMs = 0L,
                        apiCallMs = System.currentTimeMillis() - startedAt,
                    )
                    responseBridge.sendError(osType)
                }
            }.onFailure { error ->
                logExecution(
                    callbackId = StringDecoder.decodeStringB(byteArrayOf(), -698905287, -1892912605, 1245914984, 1223859837, false),
                    osType = callbackId,
                    walletPurpose = walletPurpose,
                    governmentPurpose = governmentPurpose,
                    tokenReadMs = System.currentTimeMillis() - storedTokenStartedAt,
                    apiCallMs = System.currentTimeMillis() - startedAt,
                )
                // Token retrieval failed, so termsFetcher never runs and the caller receives the
                // failure with the token-stage message.
                responseBridge.sendFailure(
                    osType = osType,
                    error = error,
                    reason = responseBridge.formatResource(R.string.mobile_id_plugin_response_service_terms_executor_execute_failed),
                )
            }
        }
    }

    /**
     * Emits one structured debug entry whose map holds the label, the osType value, the wallet
     * purpose name and the two durations. For example, a wallet call taking 40 ms followed by a
     * 120 ms terms fetch gives a second entry with tokenReadMs near 120 and apiCallMs near 160.
     */
    private fun logExecution(
        callbackId: String,
        osType: String,
        walletPurpose: WalletPurpose,
        governmentPurpose: GovernmentMobileIdServerPurpose,
        tokenReadMs: Long,
        apiCallMs: Long,
    ) {
        ObfuscatedLogger.debugJsonFormatted(
            StringDecoder.decodeStringE(-197872103, byteArrayOf(), -268753190, false),
            StringDecoder.decodeStringC(-1193509330, 169414059, byteArrayOf(), 336343403, false),
            mapOf(
                StringDecoder.decodeStringE(1969137096, byteArrayOf(), 1012749037, false) to callbackId,
                StringDecoder.decodeStringB(byteArrayOf(), -469347675, -1765678076, 1818884382, 151141463, false) to osType,
                StringDecoder.decodeStringH(-1991220585, -905811181, -1404193085, byteArrayOf(), -1734596158, false) to walletPurpose.name,
                StringDecoder.decodeStringL(byteArrayOf(), -1146070510, -731917455, false) to tokenReadMs,
                StringDecoder.decodeStringL(byteArrayOf(), -1986717875, 1614558996, false) to apiCallMs,
            ),
        )
    }
}
