/*
 * Works out which authentication session an eligibility check should use, and writes the supported
 * and allowed credential lists into a JSON payload. resolveEligibilityAuthContext reuses a
 * caller's session when it is complete and otherwise asks vcRepository to issue one. Either way it
 * builds an EligibilityAuthContext with ISSUE_VC purposes. If issuance fails with a transient
 * error outside preview mode, it requests JSON through vcApi for handleEligibilityResponse and
 * returns EligibilityAbortException in place of the original error.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import org.json.JSONArray
import org.json.JSONObject

class VcEligibilityChecker(
    val vcRepository: VcRepository,
    val vcApi: VcApi
) {

    /**
     * Carries no message or cause, so callers can only recognise this path by the exception's
     * type.
     */
    class EligibilityAbortException : IllegalStateException()

    /**
     * 지원 VC 목록과 허용 목록을 각각 [JSONArray]로 만들어 [payload]에 넣습니다.
     */
    private fun logEligibilityPayloads(
        supportVcList: List<String>,
        jsonAllowList: List<String>,
        payload: JSONObject
    ) {
        /**
         * JSONObject.put replaces any value already stored under the same key, so calling this
         * twice on one payload keeps only the latest lists.
         */
        payload.put(
            STLbgcz.STLbgdv(-1019148181, -224417597, byteArrayOf(), -814916061, -1898801604, false),
            JSONArray(supportVcList)
        )
        /**
         * An empty allow list is still written, as an empty array, not left out.
         */
        payload.put(
            STLbgcz.STLbgdr(378483377, 859284292, byteArrayOf(), 1052647212, false),
            JSONArray(jsonAllowList)
        )
    }

    /**
     * Never throws for issuance errors; every outcome comes back as a Result, and a null or
     * incomplete session always leads to a new issueVc call.
     */
    private suspend fun resolveEligibilityAuthContext(
        existingAuthSession: AuthSession?,
        isPreviewMode: Boolean,
        supportVcList: List<SupportVcType>,
        credentialType: VerifiableCredentialType,
        previewType: String
    ): Result<EligibilityAuthContext> {
        // 기존 세션 재사용 경로
        if (existingAuthSession != null &&
            existingAuthSession.sessionId().isNotBlank() &&
            existingAuthSession.credentials().authTokenHandle.isNotBlank() &&
            existingAuthSession.credentials().transactionId.isNotBlank()
        ) {
            // Logs only the transaction id's length, so the id itself stays out of the debug
            // output.
            DebugLogger.debugJsonR(
                STLbgcz.STLbgdu(1230920352, byteArrayOf(), 211313604, -888729615, -1963918967, false),
                STLbgcz.STLbgds(465592970, -834368372, 795673118, byteArrayOf(), false),
                mapOf(
                    STLbgcz.STLbgdn(-1252250959, byteArrayOf(), 635422352, false) to
                            existingAuthSession.credentials().transactionId.length
                )
            )
            // Reused sessions get a different authType string from freshly issued ones, which lets
            // later steps tell the two paths apart.
            return Result.success(
                EligibilityAuthContext(
                    authSession = existingAuthSession,
                    txId = existingAuthSession.credentials().transactionId,
                    walletPurpose = WalletPurpose.ISSUE_VC,
                    serverPurpose = GovernmentMobileIdServerPurpose.ISSUE_VC,
                    authType = STLbgcz.STLbgdp(byteArrayOf(), -1580466647, -628078325, -1703567811, false),
                )
            )
        }

        // 사용할 수 있는 AuthSession이 없으면 직접 issueVc
        return vcRepository.issueVc(WalletPurpose.ISSUE_VC, GovernmentMobileIdServerPurpose.ISSUE_VC)
            .fold(
                onSuccess = { authSession ->
                    DebugLogger.debugJsonR(
                        STLbgcz.STLbgdu(1230920352, byteArrayOf(), 211313604, -888729615, -1963918967, false),
                        STLbgcz.STLbgdm(byteArrayOf(), -848949522, 453799206, false),
                        mapOf(
                            STLbgcz.STLbgdn(-1252250959, byteArrayOf(), 635422352, false) to
                                    authSession.credentials().transactionId.length
                        )
                    )
                    Result.success(
                        EligibilityAuthContext(
                            authSession = authSession,
                            txId = authSession.credentials().transactionId,
                            walletPurpose = WalletPurpose.ISSUE_VC,
                            serverPurpose = GovernmentMobileIdServerPurpose.ISSUE_VC,
                            authType = STLbgcz.STLbgds(547075620, 1843206525, -366355363, byteArrayOf(), false),
                        )
                    )
                },
                onFailure = { error ->
                    if (isPreviewMode || !isTransientFailure(error)) {
                        // Preview mode and non-transient errors hand the repository's error to the
                        // caller unchanged, with no fallback fetch.
                        Result.failure(error)
                    } else {
                        logDisabilityEligibilityJson(
                            emptyList<Any?>(),
                            STLbgcz.STLbgdx(1715015905, 709918640, -80343817, 1679566437, byteArrayOf(), false)
                        )
                        // Passes this checker, the supported list and the credential type through
                        // to handleEligibilityResponse together with the fetched JSON.
                        vcApi.fetchJson(previewType) { json ->
                            handleEligibilityResponse(
                                this,
                                supportVcList,
                                credentialType,
                                json
                            )
                        }
                        // Returned right after fetchJson is called, whatever the fetch does, so
                        // the original issuance error is dropped on this path.
                        Result.failure(EligibilityAbortException())
                    }
                }
            )
    }
}
