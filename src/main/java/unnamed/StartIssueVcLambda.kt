/*
 * Starts the issuance of a credential for one action. The mode requested in the JSON, or the
 * session default, is validated and mapped to a device type. The code then gets an issue token,
 * either the cached one, a fresh ephemeral token or a loaded or issued stored token, and passes it
 * to the executor's issue function. Results go back through ResponseHelper as a success payload,
 * an error message, an exception or a retry prompt. All shared state lives in executor.session(),
 * which run clears and resets first. The finally block invokes the completion callback after every
 * branch.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import org.json.JSONObject
import java.util.Locale

/**
 * Holds the inputs for a single run() call. The helper methods take the executor as a parameter
 * and are always handed this same field.
 */
private class StartIssueVcLambda(
    private val executor: VcActionExecutor,
    private val json: JSONObject,
    private val actionId: String,
) {
    /** 성공 응답 payload 에 결과 메시지를 채운다. */
    private fun fillSuccessPayload(executor: VcActionExecutor, json: JSONObject) {
        // Writes only the result key with the success message and leaves any other keys in the
        // payload untouched.
        JsonHelper.put(json, executor.responseHelper().resultKey, executor.responseHelper().successMessage)
    }
    /**
     * Builds the payload for a returned server error. It writes the return message under the
     * result key, plus the server code, result code and prompt message under three decoded keys.
     * Only retryIssueVc's payload lambda calls it.
     */
    private fun fillIssuePayload(executor: VcActionExecutor, error: MobileIdServerError, message: String, json: JSONObject) {
        JsonHelper.put(json, executor.responseHelper().resultKey, executor.responseHelper().returnMessage)
        JsonHelper.put(json, StringDecoder.decodePairBytesSecond(2125552439, ByteArray(0), 1203521236, false), error.serverCode)
        JsonHelper.put(json, StringDecoder.decodeTripleBytesSecond(1710180161, ByteArray(0), 853044090, 284790346, false), error.resultCode)
        JsonHelper.put(json, StringDecoder.decodePairBytesFirst(ByteArray(0), -127466751, -1805661561, false), message)
    }

    /** 서버 오류 코드와 메시지를 담은 반환 응답을 보낸다. */
    private fun retryIssueVc(executor: VcActionExecutor, actionId: String, error: MobileIdServerError, message: String) {
        // The filler lambda is applied to the payload that ResponseHelper builds. The fourth
        // argument is 3 when a decoded string, parsed as an integer, is above 3, and 2 otherwise.
        ResponseHelper.sendResponse(
            executor.responseHelper(), actionId, null,
            { payload -> fillIssuePayload(executor, error, message, payload) },
            if ((StringDecoder.decodeTripleBytesThird(1606302048, -320238280, ByteArray(0), -1752325972, false).toInt() > 3)) 3 else 2,
            null
        )
    }
    /**
     * Writes the same key and value as fillSuccessPayload. It is used only when the session has no
     * credential type.
     */
    private fun fillErrorPayload(executor: VcActionExecutor, json: JSONObject) {
        JsonHelper.put(json, executor.responseHelper().resultKey, executor.responseHelper().successMessage)
    }

    suspend fun run() {
        try {
            // Read before clearPending and resetState run, so the token path chosen below reflects
            // the session as it was when run started.
            val useExistingPresentationToken = executor.session().storedToken != null
            executor.session().clearPending()
            executor.session().resetState()

            // 요청에 인증 방식이 있으면 그 값을 우선하고, 없으면 세션의 기본 인증 방식을 사용한다.
            val requestedAuthMode = json.optString(StringDecoder.decodePairBytesSecond(327560250, ByteArray(0), 369713511, false)) ?: (StringDecoder.decodeQuadBytesLast(-1914174583, 1136120347, 1070973612, 1561754709, ByteArray(0), false))
            // Only a non-empty request value is stored as the session's mode. An empty one leaves
            // the session setting as it was.
            if (requestedAuthMode.isNotEmpty()) executor.session().setAuthMode(requestedAuthMode)
            val authModeRaw: CharSequence = requestedAuthMode.ifBlank { executor.session().defaultAuthMode }
            // Upper-casing with Locale.ROOT makes the comparisons below ignore case without
            // depending on the device locale.
            val authModeNormalized = authModeRaw.toString().uppercase(Locale.ROOT)
            val deviceType: VcIssuanceDeviceType
            val requestedAuthModeLabel: String
            // Both supported branches assign deviceType and the label, which makes them definitely
            // assigned. The else branch reports the raw mode with code 22 and leaves run, and the
            // finally block still fires.
            when {
                authModeNormalized == StringDecoder.decodeTripleBytesFirst(ByteArray(0), 545016881, 1708771198, -1381321232, false) -> {
                    deviceType = VcIssuanceDeviceType.QR_CODE_AUTH
                    requestedAuthModeLabel = StringDecoder.decodeQuadBytesFourth(-1883956946, -1867107485, 1577613631, ByteArray(0), 451399304, false)
                }
                authModeNormalized == StringDecoder.decodeTripleBytesSecond(1139044146, ByteArray(0), 898134533, 1041693218, false) -> {
                    deviceType = VcIssuanceDeviceType.IC_CARD_AUTH
                    requestedAuthModeLabel = StringDecoder.decodePairBytesLast(372947706, 583704840, ByteArray(0), false)
                }
                else -> {
                    ResponseHelper.sendErrorMessage(
                        executor.responseHelper(), actionId, null, null,
                        executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_vc_action_executor_start_issue_vc_unsupported, authModeRaw.toString()),
                        null, 22, null
                    )
                    return@run
                }
            }

            // A null credential type skips issuance entirely and leads to the response at the
            // final else branch.
            val requestedCredentialType = executor.session().credentialType
            val requestedCredentialTypes = executor.session().credentialTypes
            // The debug log records the mode, device type, label, credential code and the number
            // of requested credential types.
            ObfuscatedLogger.debugJsonFormatted(
                StringDecoder.decodeQuadBytesLast(1473748118, 2073258670, 1593151677, 685428537, ByteArray(0), false),
                StringDecoder.decodeTripleBytesThird(1567283240, -468322052, ByteArray(0), 2039598061, false),
                mapOf(
                    StringDecoder.decodeQuadBytesSecond(1323037040, ByteArray(0), -1775736330, -1903566499, 55765832, false) to authModeRaw.toString(),
                    StringDecoder.decodePairBytesLast(1629368934, -1712736776, ByteArray(0), false) to deviceType.name,
                    StringDecoder.decodeQuadBytesFirst(ByteArray(0), -2045657157, -980552442, -1434253481, 1927516974, false) to requestedAuthModeLabel,
                    StringDecoder.decodeTripleBytesFirst(ByteArray(0), 1406378308, 802244330, -1603978874, false) to requestedCredentialType?.code,
                    StringDecoder.decodeQuadBytesLast(560644917, 1647500499, -1780556819, -1160959500, ByteArray(0), false) to requestedCredentialTypes.size
                )
            )
            // Reached only after the mode is accepted, so an unsupported mode returns without
            // marking the session as issuing.
            executor.session().markIssuing()

            // 저장된 토큰이 없을 때만 세션에 캐시된 발급 토큰을 재사용하고, 그 외에는 새 토큰을 받아온다.
            val cachedToken = executor.session().cachedIssueToken.takeIf { !useExistingPresentationToken }
            val loaded = if (cachedToken != null) {
                cachedToken
            } else {
                // With a stored token, a short-lived auth token is issued. Otherwise the stored
                // issue token is loaded or issued. Both calls return a Result.
                val issueResult = if (useExistingPresentationToken) {
                    executor.tokenIssuer().issueEphemeralAuthToken(
                        WalletPurpose.ISSUE_VC,
                        GovernmentMobileIdServerPurpose.ISSUE_VC,
                        StringDecoder.decodeQuadBytesSecond(-373738223, ByteArray(0), 792918513, -1856977203, 397462080, false),
                    )
                } else {
                    executor.tokenIssuer().loadOrIssueStoredIssueToken(
                        WalletPurpose.ISSUE_VC,
                        GovernmentMobileIdServerPurpose.ISSUE_VC,
                        StringDecoder.decodeQuadBytesSecond(-1084756447, ByteArray(0), -677029555, 206388188, 613295712, false),
                    )
                }
                // On failure, the exception is sent with code 8 and run returns. getOrThrow below
                // is reached only on success, so it does not throw.
                val issueError = issueResult.exceptionOrNull()
                if (issueError != null) {
                    ResponseHelper.sendException(
                        executor.responseHelper(), actionId, issueError,
                        executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_vc_action_executor_start_issue_vc_failed_2),
                        null, 8, null
                    )
                    return@run
                }
                issueResult.getOrThrow()
            }
            val authToken = loaded.authToken
            val walletTokenHandle = loaded.walletTokenHandle
            // The token is stored before the check below, so the session keeps it even when a
            // field is blank and an error is sent.
            executor.session().storeToken(walletTokenHandle, authToken)
            // The wallet handle, auth token handle and transaction id must all be non-blank. Any
            // blank one produces error 22.
            if (walletTokenHandle.isBlank() || authToken.authTokenHandle.isBlank() || authToken.transactionId.isBlank()) {
                ResponseHelper.sendErrorMessage(
                    executor.responseHelper(), actionId, null, null,
                    executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_vc_action_executor_start_issue_vc_missing_required_data),
                    null, 22, null
                )
                return@run
            }
            // The first map entry records which path produced the token: cached, ephemeral or
            // stored. Only the length of the transaction id goes into this map.
            ObfuscatedLogger.debugJsonFormatted(
                StringDecoder.decodeQuadBytesLast(1473748118, 2073258670, 1593151677, 685428537, ByteArray(0), false),
                StringDecoder.decodeTripleBytesSecond(2035767406, ByteArray(0), -942407976, 1657913460, false),
                mapOf(
                    StringDecoder.decodeQuadBytesLast(-128656646, -614759528, 868319469, -1537711486, ByteArray(0), false) to when {
                        cachedToken != null -> StringDecoder.decodeTripleBytesFirst(ByteArray(0), 1437056801, -274617626, 1240285768, false)
                        useExistingPresentationToken -> StringDecoder.decodeQuadBytesSecond(-1806135862, ByteArray(0), -966014095, -1316489006, -2004100606, false)
                        else -> StringDecoder.decodeQuadBytesFourth(-1829290382, 219242969, 2082929255, ByteArray(0), -365289098, false)
                    },
                    StringDecoder.decodePairBytesSecond(-1244556763, ByteArray(0), 1152796902, false) to authToken.transactionId.length,
                    StringDecoder.decodeQuadBytesFirst(ByteArray(0), -2045657157, -980552442, -1434253481, 1927516974, false) to requestedAuthModeLabel
                )
            )
            ObfuscatedLogger.debugFormatted("startIssueVc issue token ready. txId=" + authToken.transactionId)

            // Issuance needs a single credential type. The full list is passed alongside it for
            // the issue function to use.
            if (requestedCredentialType != null) {
                // The issue function receives the token data, the device type, both credential
                // selections and the label, and returns a Result of StartIssueVcResult.
                val issueResult = executor.issueFunction().invoke(walletTokenHandle, authToken.authTokenHandle, authToken.transactionId, deviceType, requestedCredentialType, requestedCredentialTypes, requestedAuthModeLabel)
                val issueError = issueResult.exceptionOrNull()
                if (issueError == null) {
                    val result: StartIssueVcResult = issueResult.getOrThrow()
                    // IC 카드 발급은 aid 가 있어야 진행할 수 있다.
                    if (deviceType == VcIssuanceDeviceType.IC_CARD_AUTH && result.aid.isNullOrBlank()) {
                        ResponseHelper.sendErrorMessage(
                            executor.responseHelper(), actionId, null, null,
                            executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_raon_vc_action_executor_start_issue_vc_missing_data),
                            null, 22, null
                        )
                    } else {
                        // The start result and contact location are saved only after validation
                        // passes. The error branch above leaves both unset.
                        executor.session().saveStartResult(result)
                        executor.session().setIcContactLoc(result.icContactLoc)
                        // The aid, key and offer are logged by length only, with a null value
                        // counted as 0.
                        ObfuscatedLogger.debugJsonFormatted(
                            StringDecoder.decodeQuadBytesLast(1473748118, 2073258670, 1593151677, 685428537, ByteArray(0), false),
                            StringDecoder.decodePairBytesLast(1840414393, -1349102817, ByteArray(0), false),
                            mapOf(
                                StringDecoder.decodeQuadBytesLast(-99965101, -694410883, -1349696605, -1289075559, ByteArray(0), false) to result.command,
                                StringDecoder.decodePairBytesSecond(-1244556763, ByteArray(0), 1152796902, false) to result.transactionId.length,
                                StringDecoder.decodeTripleBytesLast(-654772418, -1285639653, -1241071467, ByteArray(0), false) to result.icContactLoc,
                                StringDecoder.decodePairBytesSecond(-1298521555, ByteArray(0), -934050872, false) to (result.aid?.length ?: 0),
                                StringDecoder.decodeQuadBytesFirst(ByteArray(0), 464422633, -566144022, 606190947, -494662751, false) to (result.iaEcdhPubKey?.length ?: 0),
                                StringDecoder.decodePairBytesSecond(-828985818, ByteArray(0), -157253404, false) to (result.credentialOffer?.length ?: 0)
                            )
                        )
                        // Success is reported with the same fourth argument, 2, that the
                        // no-credential response uses.
                        ResponseHelper.sendResponse(executor.responseHelper(), actionId, null, { fillSuccessPayload(executor, it) }, 2, null)
                    }
                } else {
                    // Converts the failure into a server error, with the formatted failure message
                    // as the fallback text.
                    val error = ErrorMapper.toServerError(
                        issueError, null,
                        executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_vc_action_executor_start_issue_vc_failed),
                        1, null
                    )
                    // A non-null message marks the error code as one that gets a user prompt. No
                    // response is sent here; retryIssueVc sends the server error only when the
                    // prompt invokes its callback.
                    val retryMessage = ErrorMapper.retryPromptMessage(error.code)
                    if (retryMessage != null) {
                        executor.retryPrompt().invoke(retryMessage) { retryIssueVc(executor, actionId, error, retryMessage) }
                    } else {
                        // Errors without a prompt message are sent as an exception with code 8 and
                        // the same failure text.
                        ResponseHelper.sendException(
                            executor.responseHelper(), actionId, issueError,
                            executor.responseHelper().formatResource(R.string.mobile_id_plugin_response_vc_action_executor_start_issue_vc_failed),
                            null, 8, null
                        )
                    }
                }
            } else {
                // No credential type in the session: the response carries fillErrorPayload and no
                // issuance is attempted.
                ResponseHelper.sendResponse(executor.responseHelper(), actionId, null, { fillErrorPayload(executor, it) }, 2, null)
            }
            // After this return, the finally block invokes the completion callback with a Boolean
            // false, built through BOOLEAN_VALUE_OF. Every early return and any thrown exception
            // pass through it the same way.
            return@run
        } finally {
            // 종료 경로와 관계없이 완료 콜백을 호출한다.
            ConstantTable.invokeByCode(
                executor.completionCallback(), ConstantTable.FUNCTION_INVOKE,
                arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.BOOLEAN_VALUE_OF, arrayOf<Any?>(false)) as Boolean)
            )
        }
    }
}
