/*
 * Renews every issued VC whose status is RENEW_REQUIRED, in a set order. First it opens one
 * session through localStore.requestStart, then fetches the issued VCs with that session's wallet
 * token, then runs startAddressVc followed by issueAddressVc for each VC needing renewal. The
 * session's wallet token handle, auth token handle and transaction id are reused for every call.
 * Per-VC outcomes go into a success list and a failure list of JSON objects, which errorDialogs
 * then passes to a result writer.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * 주소 VC 발급 흐름을 처리하는 Executor.
 *
 * @param fetchIssuedVcs 발급 완료 VC 목록 서버 호출
 * @param startAddressVc 주소 VC 발급 1단계(start) 서버 호출
 * @param issueAddressVc 주소 VC 발급 2단계 서버 호출
 */
internal class AddressVcActionExecutor(
    private val localStore: IssuanceService,
    private val errorDialogs: ErrorDialogs,
    private val fetchIssuedVcs: suspend (String, String?, String?) -> Result<List<IssuedVc>>,
    private val startAddressVc: suspend (String, String, String?, VerifiableCredentialType, String) -> Result<AddressVcStartResult>,
    private val issueAddressVc: suspend (String, String, String?, VerifiableCredentialType, String) -> Result<AddressVcIssueResult>,
) {


    /**
     * 재발급이 필요한 주소 VC 전체에 대해 발급 요청을 처리한다.
     */
    private suspend fun requestIssueAddressVcForAll(credentialKey: String) {
        // This is the only session opened for the run, and every later server call reuses its
        // wallet token and auth info.
        val startResult = localStore.requestStart(
            WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE,
            GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE,
        )
        // The return inside the inline onFailure lambda leaves the whole function, so on failure
        // only the error dialog is shown and no VC is fetched.
        startResult.onFailure { error ->
            errorDialogs.show(credentialKey, error, errorDialogs.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_3))
            return
        }
        // This line is reached only when requestStart succeeded, because the failure branch above
        // returned.
        val startData = startResult.getOrNull()!!
        // Both optional arguments are null, so the full issued-VC list is fetched with only the
        // wallet token handle.
        val vcValidatesResult = fetchIssuedVcs(
            startData.walletTokenHandle,
            null,
            null,
        )
        vcValidatesResult.onFailure { error ->
            errorDialogs.show(credentialKey, error, errorDialogs.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed))
            return
        }
        // getOrThrow cannot throw here, since the failure case already returned.
        val issuedVcs = vcValidatesResult.getOrThrow()
        // Both lists hold JSONObject entries: successes carry the issue result, and failures carry
        // payloads built by ErrorMessages.buildJsonPayload.
        val succeededVcResults = arrayListOf<JSONObject>()
        val failedVcNumbers = arrayListOf<JSONObject>()
        // VCs in any other status are skipped and are not counted as failures; for example, with 5
        // issued VCs of which 2 need renewal, the loop runs twice.
        val reissueRequiredVcs = issuedVcs.filter {
            it.vcStatus.vcStatusType == VcStatusType.RENEW_REQUIRED
        }
        MobileIdLogger.debug("${issuedVcs.size}, renewRequired=${reissueRequiredVcs.size}")
        // 재발급이 필요한 VC만 start → issue 순서로 처리한다.
        for (vc in reissueRequiredVcs) {
            // If vcMeta is not a SupportVcType.VcMeta, the failure entry has null id, type and
            // names, because none can be read.
            val meta = vc.vcMeta as? SupportVcType.VcMeta
            if (meta == null) {
                failedVcNumbers.add(
                    ErrorMessages.buildJsonPayload(
                        null,
                        null,
                        null,
                        MobileIdServerError(
                            STLbgcz.STLbgdo(-654374780, 388033208, byteArrayOf(), false),
                            STLbgcz.STLbgdo(-654374780, 388033208, byteArrayOf(), false),
                            STLbgcz.STLbgdt(byteArrayOf(), 1696851756, 1082034781, -475187937, -1873402012, false),
                        ),
                    )
                )
                continue
            }
            // Matches the string form of the numeric type against each enum code; for example,
            // vcTypeNumber 12 selects the entry whose code is "12". With no match, a failure entry
            // is recorded whose message includes that number.
            val type = VerifiableCredentialType.entries.firstOrNull { it.code == meta.vcTypeNumber.toString() }

            if (type == null) {
                failedVcNumbers.add(
                    ErrorMessages.buildJsonPayload(
                        meta.vcId,
                        meta.vcTypeNumber.toString(),
                        meta.vcTypeNames,
                        MobileIdServerError(
                            STLbgcz.STLbgdo(-654374780, 388033208, byteArrayOf(), false),
                            STLbgcz.STLbgdo(-654374780, 388033208, byteArrayOf(), false),
                            "\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 VC \ud0c0\uc785\uc785\ub2c8\ub2e4. (${meta.vcTypeNumber})",
                        ),
                    )
                )
                continue
            }

            // The start step runs before issue for the same VC; its result value is only checked
            // for an error and is not otherwise used.
            val startResult = startAddressVc(
                startData.walletTokenHandle,
                startData.authInfo.authTokenHandle,
                startData.authInfo.transactionId,
                type,
                meta.vcId,
            )

            // exceptionOrNull is used instead of onFailure so that the loop can continue with the
            // next VC rather than return.
            val error = startResult.exceptionOrNull()
            if (error != null) {
                MobileIdLogger.error(error, "${meta.vcId}, vcType=${type.code}")
                failedVcNumbers.add(
                    ErrorMessages.buildJsonPayload(
                        meta.vcId,
                        type.code,
                        meta.vcTypeNames,
                        ErrorMessages.buildError(error, fallbackMessage = errorDialogs.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_2)),
                    )
                )
                continue
            }

            // Reached only after this VC's start call succeeded; it reuses the same session
            // handles and vcId.
            val issueResult = issueAddressVc(
                startData.walletTokenHandle,
                startData.authInfo.authTokenHandle,
                startData.authInfo.transactionId,
                type,
                meta.vcId,
            )

            val issueError = issueResult.exceptionOrNull()
            if (issueError == null) {
                val result = issueResult.getOrThrow()
                MobileIdLogger.debug("${meta.vcId}, vcType=${type.code}")
                // The success entry records the VC id, enum code, raw type number and type names
                // alongside the issue result.
                val json = JSONObject()
                JsonObjectUtils.putValue(json, STLbgcz.STLbgdp(byteArrayOf(), 612377478, 764768416, 315394688, false), meta.vcId)
                JsonObjectUtils.putValue(json, STLbgcz.STLbgdx(-1342915545, 1024791901, 884181892, -1418680919, byteArrayOf(), false), type.code)
                JsonObjectUtils.putNumber(json, STLbgcz.STLbgdv(688493639, -698618949, byteArrayOf(), -919126465, -1401861780, false), meta.vcTypeNumber)
                JsonObjectUtils.putValue(json, STLbgcz.STLbgdr(595085655, 1340268901, byteArrayOf(), -273648774, false), meta.vcTypeNames)
                // The result is serialized with kotlinx Json and parsed back into a JSONObject, so
                // it is stored as a nested object rather than a string.
                json.put(
                    STLbgcz.STLbgdr(849779352, -1095974584, byteArrayOf(), 419820297, false),
                    JSONObject(Json.encodeToString(result)),
                )
                succeededVcResults.add(json)
            } else {
                // An issue failure is logged and recorded, and the loop moves on to the next VC.
                MobileIdLogger.error(issueError, "${meta.vcId}, vcType=${type.code}")
                failedVcNumbers.add(
                    ErrorMessages.buildJsonPayload(
                        meta.vcId,
                        type.code,
                        meta.vcTypeNames,
                        ErrorMessages.buildError(issueError, fallbackMessage = errorDialogs.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_4)),
                    )
                )
            }
        }

        // If even one VC failed, the retry dialog takes its value from the first failure entry,
        // with a fallback default, and its callback receives both lists, so successes are still
        // written.
        if (failedVcNumbers.isNotEmpty()) {
            errorDialogs.showWithRetry(
                credentialKey,
                failedVcNumbers.first().optString(
                    STLbgcz.STLbgdw(-381937414, 1872668790, 545072387, byteArrayOf(), -19538730, false),
                    STLbgcz.STLbgdo(-654374780, 388033208, byteArrayOf(), false),
                ),
                message = errorDialogs.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_4),
            ) { json -> writePartialIssueResult(failedVcNumbers, succeededVcResults, json) }
        } else {
            // Also reached when no VC needed renewal, in which case the empty success list is
            // written.
            errorDialogs.showRetryOnly(credentialKey) { json -> writeIssueResult(succeededVcResults, json) }
        }
    }
}
