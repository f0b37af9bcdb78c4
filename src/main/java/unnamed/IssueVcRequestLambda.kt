/*
 * Runs one requested action as a suspending coroutine body: one particular action value only calls
 * ensureAuthenticated, and any other value tries to issue a verifiable credential from the scan
 * result held by the executor's flow holder. The issuance path checks the scan result, its auth
 * token, the wallet handle and the start-issue result in turn, and fails the call at the first
 * gap. It then resolves a credential type and calls the issuer. On success it marks the repository
 * as issued, writes the credential metadata into the response, refreshes credentials while only
 * logging errors, and clears the flow holder.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Holds the action name, the executor that supplies every collaborator, the token passed to each
 * response-handler call, and the request JSON used to pick the credential type.
 */
class IssueVcRequestLambda(
    private val action: String,
    private val executor: AddressVcActionExecutor,
    private val token: String,
    private val token2: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The authentication action returns right after ensureAuthenticated and sends no response
        // from here; everything below is issuance.
        if (action == StringDecoder.decode(-1146707279, 1419097457, 1760355383, byteArrayOf(), false)) {
            executor.ensureAuthenticated(token)
            return
        }
        // When there is no scan result, td and authToken are null and walletTokenHandle falls back
        // to the decoded default string, so the checks below catch the gap.
        val td: IcScanResult? = executor.flowHolder().current()
        val authToken: AuthToken? = td?.authToken
        val walletTokenHandle: String = td?.walletTokenHandle
            ?: StringDecoder.decode(365558279, 1235745484, byteArrayOf(), -803179946, false)
        // 인증 토큰/스캔 결과가 없으면 실패.
        if (td == null || authToken == null) {
            executor.responseHandler().fail(token)
            return
        }
        // A present but blank wallet handle is rejected like a missing scan result, with no
        // specific error message.
        if (walletTokenHandle.isBlank()) {
            executor.responseHandler().fail(token)
            return
        }
        // Of the failures before issuance, only a missing start-issue result and an unresolved
        // credential type send a formatted error message.
        val result: StartIssueVcResult = td.startIssueResult ?: run {
            executor.responseHandler().fail(
                token,
                errorMessage = executor.responseHandler().formatResource(com.dalridex.oqf.mobileid.R.string.mobile_id_plugin_response_scan_action_executor_request_issuance_qr_scan_missing_data),
            )
            return
        }
        // 요청 데이터의 코드로 VC 타입을 찾고, 없으면 기본 설정 코드로 찾는다.
        var vcType: VerifiableCredentialType? = token2.toString().takeUnless { it.isBlank() }?.let { code ->
            VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }
        // Inside this block the same lookup runs again. The last fallback picks the entry whose
        // code equals the configured default code, or the decoded fallback string when none is
        // configured. That comparison is case-sensitive, unlike the ones above.
        if (vcType == null) {
            vcType = token2.toString().takeUnless { it.isBlank() }?.let { code ->
                VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
            }
            if (vcType == null) {
                vcType = VerifiableCredentialType.entries.firstOrNull {
                    it.code == (MobileIdSettings.defaultVcTypeCode()
                        ?: StringDecoder.decode(365558279, 1235745484, byteArrayOf(), -803179946, false))
                }
            }
        }
        // Reached only when neither the request JSON nor the default code matches any entry.
        if (vcType == null) {
            executor.responseHandler().fail(
                token,
                errorMessage = executor.responseHandler().formatResource(com.dalridex.oqf.mobileid.R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_missing_required_data),
            )
            return
        }
        // The issuer takes its arguments in this order and returns a Result; a null credential
        // offer becomes the decoded default string.
        executor.vcIssuer()(
            walletTokenHandle,
            authToken.authTokenHandle,
            result.transactionId,
            vcType,
            result.command,
            result.credentialOffer
                ?: StringDecoder.decode(365558279, 1235745484, byteArrayOf(), -803179946, false),
        ).fold(
            onSuccess = { result: VcIssueResult ->
                Current.accessor.markIssued(executor.vcRepository(), true)
                executor.responseHandler().success(token) { given0 ->
                    given0.putString(executor.responseHandler().resultKey, executor.responseHandler().successMessage)
                    // Inside onSuccess, result is the VcIssueResult parameter, which shadows the
                    // outer StartIssueVcResult, so command comes from the issuance reply.
                    given0.putString(
                        StringDecoder.decode(byteArrayOf(), 130424881, 2131511001, 783485098, -333389477, false),
                        result.command,
                    )
                    // The wallet id and the expiration date are written only when non-null, so the
                    // response leaves out those keys rather than holding null.
                    result.walletId?.let { walletId ->
                        given0.putString(
                            StringDecoder.decode(-1419199476, -1643914166, -1495465353, -1687955577, byteArrayOf(), false),
                            walletId,
                        )
                    }
                    given0.putString(
                        StringDecoder.decode(484033246, byteArrayOf(), -370149766, 2123360498, 581371182, false),
                        result.vcMeta.vcId,
                    )
                    given0.putInt(
                        StringDecoder.decode(1491570293, 1601074351, byteArrayOf(), -970501342, false),
                        result.vcMeta.vcTypeNumber,
                    )
                    given0.putString(
                        StringDecoder.decode(-261536914, byteArrayOf(), 1046916783, false),
                        result.vcMeta.vcTypeNames,
                    )
                    result.vcMeta.expirationDate?.let { expirationDate ->
                        given0.putString(
                            StringDecoder.decode(183731452, byteArrayOf(), -35145612, -586809256, false),
                            expirationDate,
                        )
                    }
                    // isBound goes through the generic put instead of a typed setter such as
                    // putString or putInt.
                    given0.put(
                        StringDecoder.decode(-2004214936, byteArrayOf(), -1788491277, 457377600, 910289753, false),
                        result.vcMeta.isBound,
                    )
                    given0.putInt(
                        StringDecoder.decode(byteArrayOf(), 1955249737, -349488071, -1894677518, -2033796049, false),
                        result.vcMeta.vcStatusCode,
                    )
                }
                // 발급 후 갱신 실패는 기록만 하고 진행한다.
                runCatching { executor.vcRefresher().refresh() }.exceptionOrNull()?.let { e ->
                    Logger.error(e, StringDecoder.decode(byteArrayOf(), 1131836031, -114622547, false))
                }
                executor.flowHolder().clear()
            },
            onFailure = { e ->
                executor.responseHandler()
                    .error(token, e, executor.responseHandler().formatResource(com.dalridex.oqf.mobileid.R.string.mobile_id_plugin_response_vc_action_executor_request_issue_vc_failed))
            },
        )
    }
}
