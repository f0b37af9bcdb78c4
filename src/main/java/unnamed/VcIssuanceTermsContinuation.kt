/*
 * Answers a request for verifiable-credential issuance terms and reports the outcome under
 * callbackId. It reads the credential type from the terms JSON, gets an issuance auth token, then
 * fetches the terms with that token's handle and transaction id. A missing type or a failed token
 * ends the call with sendError. A failed fetch is reported instead through sendResult with the
 * fail marker. All collaborators are reached through the injected service.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

private class VcIssuanceTermsContinuation(
    private val service: MobileIdWalletService,
    private val terms: JSONObject,
    private val callbackId: String,
) {
    /**
     * The steps must run in this order, because the fetch needs both the auth token's handle and
     * its transaction id.
     */
    suspend operator fun invoke() {
        // The request is looked up twice; the second lookup is the fallback when the first yields no known type.
        val vcType = terms.optString(StringCipher.decodeBytesLast(-1811257937, 639357681, -1024552924, 261242098, byteArrayOf(), false))
            .takeIf { it.isNotEmpty() }
            .let { raw -> VerifiableCredentialType.values().firstOrNull { it.code == raw } }
            ?: terms.optString(StringCipher.decodeBytesLast(-1811257937, 639357681, -1024552924, 261242098, byteArrayOf(), false))
                .takeIf { it.isNotEmpty() }
                .let { raw -> VerifiableCredentialType.values().firstOrNull { it.code == raw } }

        // This branch is reached when the field is absent, is empty, or holds a code that matches
        // no VerifiableCredentialType.
        if (vcType == null) {
            service.responder.sendError(
                callbackId,
                message = service.responder.getString(
                    R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_missing_required_data,
                ),
            )
            return
        }

        // If getting the token fails, the call stops here. The error's own message is used, and
        // the generic failure resource is used only when that message is null.
        val authToken = service.vcIssuanceTermsFetcher.getAuthToken(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
        ).getOrElse { error ->
            service.responder.sendError(
                callbackId,
                message = error.message ?: service.responder.getString(
                    R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_failed,
                ),
            )
            return
        }

        service.fetchVcIssuanceTerms(
            authToken.authTokenHandle,
            authToken.transactionId,
            vcType,
        ).fold(
            onSuccess = { issuance ->
                MobileIdLog.debug(StringCipher.decodeBytesThird(682954106, 1812600636, byteArrayOf(), 437378962, false))
                service.responder.sendResult(
                    callbackId,
                    JSONObject(Json.encodeToString(issuance)).apply {
                        // The success marker is put after the serialized issuance, so it
                        // overwrites any field of the same key from the serialization.
                        put(service.responder.resultKey, service.responder.successMessage)
                    },
                )
            },
            onFailure = { error ->
                MobileIdLog.debug("result :::: $error")
                service.responder.sendResult(callbackId) { json ->
                    json.putString(service.responder.resultKey, service.responder.failMessage)
                    // Besides the fail marker, the failure response carries the error detail and
                    // the error message, with a fallback when the message is null.
                    json.putString(
                        StringCipher.decodeBytesFirst(byteArrayOf(), 121318556, 1484787334, -871166338, false),
                        error.errorDetail(),
                    )
                    json.putString(
                        StringCipher.decodeBytesThird(-825459217, -1778007051, byteArrayOf(), 896612055, false),
                        error.message ?: StringCipher.decodeBytesLast(-1401998826, 1896262166, -717960886, -853831445, byteArrayOf(), false),
                    )
                }
            },
        )
    }
}
