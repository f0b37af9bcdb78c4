/*
 * Runs one issue-credential request for a VcIssuer from start to finish. A matching flow type is
 * handed straight to the existing-session handler. Otherwise the code reads the pending start
 * result and auth tokens, resolves the credential type, and suspends on the plugin's issue
 * function. Each early exit sends a single failure or error reply for requestId. On success the
 * code marks the session busy, sends the filled success reply, waits on the issuer's awaiter, and
 * only then calls finishIssue on the repository.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

// Coroutine body for VcIssuer.requestIssueVc — handles existing-session check, fetches auth
// tokens, builds and runs the issue-VC call via the plugin lambda, then emits the response.
internal class IssueVcCoroutine(
    private val flowType: String,
    private val issuer: VcIssuer,
    private val requestId: String,
    private val json: JSONObject,
) {
    /**
     * Every failure path returns right after its reply, so finishIssue is reached only after a
     * successful issue call.
     */
    suspend fun run() {
        // first: a matching flow type is handed to the existing-session handler
        val currentFlow = flowType
        val expectedFlow = STLbgcz.STLbgdw(1452585632, 918387377, -1868643011, byteArrayOf(), -53894041, false)
        @Suppress("UNCHECKED_CAST")
        val matches = DecodedConstantsB.dispatch(null, DecodedConstantsB.STRINGS_EQUAL_OP, arrayOf<Any?>(currentFlow, expectedFlow)) as Boolean
        // On a match nothing else runs: no tokens are fetched, and no reply is sent from this
        // class.
        if (matches) {
            issuer.handleExistingSession(requestId)
            return
        }

        // The start result is read before the token fetch, but its null check comes after the
        // token checks. When both tokens and start result are missing, the caller gets
        // sendFailure, not the missing-data error.
        val startResult = issuer.repository().pendingStartResult()
        // second: pull auth tokens
        val tokens = issuer.fetchAuthToken()
        val authToken = tokens?.authToken
        // A null handle is replaced by a constant string, and the blank check below then decides
        // whether that value is usable.
        val token = tokens?.walletTokenHandle ?: STLbgcz.STLbgdp(byteArrayOf(), 264353492, 1150705402, 231176046, false)

        // third: bail out if the auth token or its handle is missing
        if (tokens == null || authToken == null) {
            issuer.responseActions().sendFailure(requestId)
            return
        }

        // A blank token handle gets the same plain failure reply as missing tokens.
        @Suppress("UNCHECKED_CAST")
        val isTokenBlank = DecodedConstantsB.dispatch(null, DecodedConstantsB.IS_BLANK_OP, arrayOf<Any?>(token)) as Boolean
        if (isTokenBlank) {
            issuer.responseActions().sendFailure(requestId)
            return
        }

        // fourth: start result is required
        if (startResult == null) {
            issuer.responseActions().sendError(
                requestId, null, null,
                issuer.responseActions()
                    .formatResource(R.string.mobile_id_plugin_response_scan_action_executor_request_issuance_qr_scan_missing_data),
            )
            return
        }

        // fifth: resolve vc type from the request body, looked up twice, then the repository default
        @Suppress("UNCHECKED_CAST")
        var typeCode = JsonCodeDispatcher.dispatchByCode(json, JsonCodeDispatcher.PRIMARY_KEY_TYPE, arrayOf<Any?>()) as String?
        DecodedConstantsB.dispatch(null, DecodedConstantsB.CHECK_NOT_NULL_OP, arrayOf<Any?>(typeCode))
        // A blank type code is treated as absent, so findType gets null and returns null.
        @Suppress("UNCHECKED_CAST")
        val isTypeCodeBlank = DecodedConstantsB.dispatch(null, DecodedConstantsB.IS_BLANK_OP, arrayOf<Any?>(typeCode)) as Boolean
        if (isTypeCodeBlank) typeCode = null
        var vcType = findType(typeCode)
        // The fallback reads the same key from the same json again and applies the same blank
        // rule. Only when that also fails to match does the repository default apply.
        if (vcType == null) {
            val fallbackCode = JsonCodeDispatcher.dispatchByCode(json, JsonCodeDispatcher.PRIMARY_KEY_TYPE, arrayOf<Any?>()) as String?
            DecodedConstantsB.dispatch(null, DecodedConstantsB.CHECK_NOT_NULL_OP, arrayOf<Any?>(fallbackCode))
            @Suppress("UNCHECKED_CAST")
            val isFallbackBlank = DecodedConstantsB.dispatch(null, DecodedConstantsB.IS_BLANK_OP, arrayOf<Any?>(fallbackCode)) as Boolean
            val fallbackTypeCode = if (isFallbackBlank) null else fallbackCode
            vcType = findType(fallbackTypeCode)
                ?: issuer.repository().defaultVcType()
        }
        // This point is reached only when neither lookup matched and the repository has no default
        // type.
        if (vcType == null) {
            issuer.responseActions().sendError(
                requestId, null, null,
                issuer.responseActions()
                    .formatResource(R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_missing_required_data),
            )
            return
        }

        // run the issuance call through the plugin function, handing it this coroutine's continuation
        @Suppress("UNCHECKED_CAST")
        val res = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher2.dispatch(issuer.issueFunction(), CallDispatcher2.VC_ISSUE_BRANCH, arrayOf<Any?>(token, authToken.authTokenHandle, startResult.transactionId, vcType, startResult.command, startResult.credentialOffer ?: STLbgcz.STLbgdp(byteArrayOf(), 264353492, 1150705402, 231176046, false), continuation),)
        } as Result<VcIssueResult?>
        // The continuation is passed to the plugin function as its last argument, and the outcome
        // arrives as a Result. A failure in it is reported through sendException with the
        // issue-failed message.
        val fail = res.exceptionOrNull()
        if (fail != null) {
            issuer.responseActions().sendException(
                requestId, fail,
                issuer.responseActions()
                    .formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_vc_failed),
            )
            return
        }

        val r = res.getOrNull() as VcIssueResult
        // The busy flag is set under VcIssuer.sessionKey before the reply goes out. Nothing in
        // this class clears it.
        SessionStore.instance.setBusy(VcIssuer.sessionKey(issuer), true)
        // The success body is written by fillIssueResponse inside the reply lambda.
        issuer.responseActions().sendSuccess(requestId) { o -> fillIssueResponse(issuer, r, o) }
        // The wait happens after the reply is sent. Any throwable from it is logged and swallowed,
        // so finishIssue still runs.
        try {
            issuer.awaiter().await()
        } catch (t: Throwable) {
            ObfuscatedLogger.errorThrowableFormatted(t, STLbgcz.STLbgdu(-1694333974, byteArrayOf(), 464596291, 1122005578, -474395465, false))
        }
        issuer.repository().finishIssue()
    }

    /**
     * Compares each enum entry's code with cc through invokeCode, passing true as the third
     * argument. The first entry in declaration order that matches wins, and a null code gives null
     * without any comparison.
     */
    private fun findType(
        code: String?,
    ): VerifiableCredentialType? =
        code?.let { cc ->
            VerifiableCredentialType.values().firstOrNull {
                @Suppress("UNCHECKED_CAST")
                DispatchOpaqueCall.invokeCode(
                    null,
                    DispatchOpaqueCall.invokeCodeConstant,
                    arrayOf<Any?>(it.code, cc, true),
                ) as Boolean
            }
        }

    /**
     * Writes the success marker, command, credential id, type names, numeric type and status into
     * obj. walletId and expirationDate are written only when non-null, so those keys are left out
     * instead of set to null.
     */
    private fun fillIssueResponse(issuer: VcIssuer, result: VcIssueResult, obj: JSONObject) {
        obj.putValue(issuer.responseActions().resultKey, issuer.responseActions().successMessage)
        obj.putValue(STLbgcz.STLbgdn(-5312295, byteArrayOf(), -475122424, false), result.command)
        val walletId = result.walletId
        if (walletId != null) {
            obj.putValue(STLbgcz.STLbgdv(-931410742, -562621083, byteArrayOf(), 781169814, -1347876990, false), walletId)
        }
        obj.putValue(STLbgcz.STLbgdv(-468355959, -177168623, byteArrayOf(), 879394242, 2035821252, false), result.vcMeta.vcId)
        // The type number goes through INT_VALUE_OF_OP, and its result is cast to Int?, so the
        // value put may be null.
        obj.putInt(
            STLbgcz.STLbgdt(byteArrayOf(), 195387782, 1474380185, 1077460112, -665037064, false),
            DecodedConstantsB.dispatch(null, DecodedConstantsB.INT_VALUE_OF_OP, arrayOf<Any?>(result.vcMeta.vcTypeNumber)) as Int?,
        )
        obj.putValue(STLbgcz.STLbgdv(-1252568478, -1643438638, byteArrayOf(), 95571049, -42084944, false), result.vcMeta.vcTypeNames)
        val expirationDate = result.vcMeta.expirationDate
        if (expirationDate != null) {
            obj.putValue(STLbgcz.STLbgdp(byteArrayOf(), -886186453, 1975801287, -747837293, false), expirationDate)
        }
        // The bound flag is added to obj through JsonCodeDispatcher's CREDENTIAL_BODY_A code, not
        // by a direct put.
        @Suppress("UNCHECKED_CAST")
        val obj2 = JsonCodeDispatcher.dispatchByCode(
            obj,
            JsonCodeDispatcher.CREDENTIAL_BODY_A,
            arrayOf<Any?>(STLbgcz.STLbgdn(1015028243, byteArrayOf(), 1733445468, false), result.vcMeta.isBound),
        ) as JSONObject?
        obj.putInt(
            STLbgcz.STLbgdp(byteArrayOf(), -178609177, 594356493, -843303746, false),
            DecodedConstantsB.dispatch(null, DecodedConstantsB.INT_VALUE_OF_OP, arrayOf<Any?>(result.vcMeta.vcStatusCode)) as Int?,
        )
    }

}
