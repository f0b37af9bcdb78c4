/*
 * Answers a request asking which verifiable credentials can be issued, and always reports back
 * through `responder` under the given callback id, except when preparation aborts the flow. It
 * waits for the executor and the wallet, gets a wallet token and the supported types, and then
 * takes one of two paths. With no requested type, it asks about every supported type and merges
 * the results. With a requested type, it asks about that type only and records its issue type.
 * Both paths save the issuance session before replying, and their responses carry the same fields,
 * built by the two private builders.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.IssuableVc
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

suspend fun VcActionExecutor.requestVcIssuanceEligibility(
    request: JSONObject,
    callbackId: String
) {
    // Every later step uses executor state, so nothing runs until `awaitReady` returns.
    awaitReady()

    // The requested type is matched case-insensitively, with a second field as fallback
    val vcType = request.optString(StringVault.decode(1802795630, -1835480099, byteArrayOf(), 1143586039, -2146176637, false))
        .ifBlank { null }
        ?.let { code ->
            VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }
        ?: request.optString("vcType")
            .ifBlank { null }
            ?.let { code ->
                VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
            }

    val requestMode = request.optString("mode").trim()
    // This call runs before the mode check, so it runs even for requests that are rejected there.
    StatusFlag.setEnabled(false)
    // The trimmed mode is compared case-insensitively; a match is rejected before any wallet or
    // network work starts.
    if (requestMode.equals(StringVault.decode(byteArrayOf(), -330104270, -210480964, false), ignoreCase = true)) {
        responder.respondError(
            callbackId,
            message = responder.getString(R.string.mobile_id_plugin_response_raon_vc_action_executor_request_vc_issuance_eligibility_unsupported)
        )
        return
    }

    // The wallet check's result is passed on to `prepareIssuance` rather than stopping the flow
    // here.
    val walletReady = checkWallet()

    // A failed token lookup replies with the exception's message, or a resource string when that
    // message is null, and ends the call.
    val token = getWalletToken(WalletPurpose.WALLET_VC_LIST).getOrElse { e ->
        responder.respondError(
            callbackId,
            message = e.message
                ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_3)
        )
        return
    }

    // The supported types are used twice: `prepareIssuance` receives them, and the multi-type path
    // builds its list of types to query from them.
    val supportVcTypes = fetchSupportVcTypes(token).getOrElse { e ->
        responder.respondError(
            callbackId,
            message = e.message
                ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_5)
        )
        return
    }

    if (vcType == null) {
        // No type requested: check every supported type
        val walletInfo = loadWalletInfo()
        // A `FlowAbortedException` ends the call with no reply at all; any other failure replies
        // with an error.
        val context = prepareIssuance(walletInfo, walletReady, supportVcTypes, null, callbackId).getOrElse { e ->
            if (e is VcActionExecutor.FlowAbortedException) {
                return
            }
            responder.respondError(
                callbackId,
                message = e.message
                    ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_6)
            )
            return
        }

        // Codes are de-duplicated before lookup, and each is matched to an enum entry exactly
        // (case-sensitive), unlike the request's type. For example, codes A, A and B with no entry
        // for B give the pairs (A, entry A) and (B, null).
        val typePairs = supportVcTypes
            .map { vcCodeOf(it).toString() }
            .distinct()
            .map { code -> code to VerifiableCredentialType.entries.firstOrNull { it.code == code } }

        // `latestContext` is the context after all the queries, and its session is the one saved
        // below.
        val (results, latestContext) = requestEligibilities(context, typePairs)

        // Each failed query becomes an object with the same result-code, message and list keys as
        // a serialized eligibility. Its list is empty, so failed entries never add issuable
        // credentials.
        val responses = results.map { item ->
            item.result.fold(
                onSuccess = { eligibility ->
                    JSONObject(Json.encodeToString(VcIssuanceEligibility.serializer(), eligibility))
                },
                onFailure = { e ->
                    val error = e.toErrorInfo(
                        fallbackMessage = responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_2)
                    )
                    JSONObject().apply {
                        put(StringVault.decode(378773550, -397192349, byteArrayOf(), false), item.vcTypeCode)
                        put(StringVault.decode(-57611522, byteArrayOf(), -32688416, false), error.code)
                        put(StringVault.decode(36786157, 170780137, byteArrayOf(), false), error.message)
                        put(StringVault.decode(929976318, byteArrayOf(), -975361647, false), JSONArray())
                    }
                }
            )
        }

        // Entries are de-duplicated by the field holding the item's type code, or by their whole content when it is blank
        val distinctResponses = responses.distinctBy { response ->
            response.optString(StringVault.decode(378773550, -397192349, byteArrayOf(), false))
                .ifBlank { response.toString() }
        }

        // `optInt` gives 0 for a missing or non-numeric value and also reads a numeric string. So
        // a failure entry passes only if its error code equals 11111.
        val eligibleResponses = distinctResponses.filter { response ->
            response.optInt(StringVault.decode(-57611522, byteArrayOf(), -32688416, false)) == 11111
        }

        // Elements of each list that are not JSON objects are skipped. Entries are then
        // de-duplicated the same way as the responses above, by type code or by their whole
        // content.
        val issuableVcs = eligibleResponses
            .flatMap { response ->
                response.optJSONArray(StringVault.decode(929976318, byteArrayOf(), -975361647, false))
                    ?.let { array ->
                        (0 until array.length()).mapNotNull { index -> array.optJSONObject(index) }
                    }
                    ?: emptyList()
            }
            .distinctBy { issuableVc ->
                issuableVc.optString(StringVault.decode(378773550, -397192349, byteArrayOf(), false))
                    .ifBlank { issuableVc.toString() }
            }

        // The session is saved only once every query has finished and just before the success
        // reply.
        sessionStore.saveSession(latestContext.session.sessionId, latestContext.session.sessionKey)

        // The first eligible response is preferred, then the first response of any kind, then an
        // empty object. The builder then falls back to its default message.
        val primaryResult = eligibleResponses.firstOrNull()
            ?: distinctResponses.firstOrNull()
            ?: JSONObject()

        dumpIssuableVcs(issuableVcs, StringVault.decode(byteArrayOf(), -2105977640, 636556389, false))

        responder.respondSuccess(callbackId) { response ->
            buildVcIssuanceResponse(primaryResult, issuableVcs, response)
        }
        return
    }

    val walletInfo = loadWalletInfo()
    // The single-type path handles preparation failures exactly as the multi-type path does.
    val context = prepareIssuance(walletInfo, walletReady, supportVcTypes, vcType, callbackId).getOrElse { e ->
        if (e is VcActionExecutor.FlowAbortedException) {
            return
        }
        responder.respondError(
            callbackId,
            message = e.message
                ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_6)
        )
        return
    }

    val (eligibility, issuanceContext) = requestEligibility(context, vcType).getOrElse { e ->
        responder.respondError(
            callbackId,
            message = e.message
                ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_2)
        )
        return
    }

    // The session is saved before the result is checked, so it is kept even when eligibility is
    // refused.
    sessionStore.saveSession(issuanceContext.session.sessionId, issuanceContext.session.sessionKey)

    // A refused eligibility is reported as an error carrying the server's result code as a string,
    // with the server's message or a resource string.
    if (!eligibility.isSuccess()) {
        responder.respondError(
            callbackId,
            code = eligibility.resultCode.toString(),
            message = eligibility.resultMessage
                ?: responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_vc_issuance_eligibility_failed_2)
        )
        return
    }

    dumpEligibility(eligibility, StringVault.decode(byteArrayOf(), -2105977640, 636556389, false))

    // Prefer an issuable entry of the requested type, else any entry with one of the accepted message codes
    val issuableVc = eligibility.issuableVcList.firstOrNull {
        // Issuable credentials of the requested type are preferred only if they also carry one of
        // the two accepted message codes.
        it.vcTypeCode == vcType.code &&
            (it.messageCode == StringVault.decode(-869692188, 1382044707, byteArrayOf(), 481427008, 501018266, false) ||
                it.messageCode == StringVault.decode(byteArrayOf(), -1740674200, 1470843890, false))
    } ?: eligibility.issuableVcList.firstOrNull {
        it.messageCode == StringVault.decode(-869692188, 1382044707, byteArrayOf(), 481427008, 501018266, false) ||
            it.messageCode == StringVault.decode(byteArrayOf(), -1740674200, 1470843890, false)
    }

    // A blank issue type counts as absent, so nothing is stored or tracked for it.
    issuableVc?.issueType?.ifBlank { null }?.let { issueType ->
        sessionStore.saveIssueType(issueType)
        EventTracker.track(
            StringVault.decode(byteArrayOf(), 1503623118, 1075036774, false),
            StringVault.decode(1846737838, 2062899822, 976950154, 1383808948, byteArrayOf(), false),
            mapOf("issueType" to issueType, "vcType" to vcType.code)
        )
    }

    responder.respondSuccess(callbackId) { response ->
        buildEligibilityResponse(eligibility, response)
    }
}

/**
 * Fills a success reply from a single eligibility. Each issuable credential is serialized with
 * `IssuableVc.serializer()` so the list matches the model's JSON form.
 */
private fun VcActionExecutor.buildEligibilityResponse(
    eligibility: VcIssuanceEligibility,
    response: JSONObject
) {
    response.putString(responder.resultKey, responder.successMessage)
    response.putString(
        StringVault.decode(-57611522, byteArrayOf(), -32688416, false),
        eligibility.resultCode.toString()
    )
    response.putString(
        StringVault.decode(36786157, 170780137, byteArrayOf(), false),
        eligibility.resultMessage
    )
    response.put(
        StringVault.decode(929976318, byteArrayOf(), -975361647, false),
        JSONArray(eligibility.issuableVcList.map { issuableVc ->
            JSONObject(Json.encodeToString(IssuableVc.serializer(), issuableVc))
        })
    )
}

/**
 * Fills a success reply from the merged results. It uses the same keys as
 * `buildEligibilityResponse`, so callers see the same shape on both paths.
 */
private fun VcActionExecutor.buildVcIssuanceResponse(
    primaryResult: JSONObject,
    issuableVcs: List<JSONObject>,
    response: JSONObject
) {
    response.putString(responder.resultKey, responder.successMessage)
    // `opt` keeps the code's original JSON type and turns it into a string. A missing code gives
    // null.
    response.putString(
        StringVault.decode(-57611522, byteArrayOf(), -32688416, false),
        primaryResult.opt(StringVault.decode(-57611522, byteArrayOf(), -32688416, false))?.toString()
    )
    response.putString(
        StringVault.decode(36786157, 170780137, byteArrayOf(), false),
        primaryResult.optString(StringVault.decode(36786157, 170780137, byteArrayOf(), false))
            .ifBlank { StringVault.decode(625409478, -1782315220, 2059806793, byteArrayOf(), -645179920, false) }
    )
    // The already de-duplicated objects are placed in the list unchanged.
    response.put(
        StringVault.decode(929976318, byteArrayOf(), -975361647, false),
        JSONArray(issuableVcs)
    )
}
