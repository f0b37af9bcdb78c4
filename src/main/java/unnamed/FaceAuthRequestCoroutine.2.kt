/*
 * Answers a face-authentication request identified by a callback id. requestFaceAuthenticate picks
 * a VC type from the caller, the stored auth record or a VERIFY default, then requests a face auth
 * token using the current issue and the wallet token. It hands the token data to the capture
 * launcher as a SelfieCaptureRequest. The launcher's callback goes to handleAuthResult, which
 * clears the auth record if one was used and maps each JsonResult case to one of the private
 * responders. Every response, including the missing-type and exception paths, is sent inside
 * promptInvoker with the same first argument, and answers the same callback id through
 * actionExecutor.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles an incoming face-authentication request.
 *
 * Resolves the VC type, requests the face auth token and launches the selfie capture,
 * then answers the callback with the capture result.
 */
internal suspend fun MobileIdScanHandler.requestFaceAuthenticate(
    type: FaceAuthType,
    vcType: VerifiableCredentialType?,
    callbackId: String,
    scope: CoroutineScope,
) {
    try {
        // For VERIFY flows the VC type is taken from the stored auth record.
        val authRecordVcType: VerifiableCredentialType? = if (type == FaceAuthType.VERIFY) {
            // Only VERIFY reads the stored record; for other types authRecordVcType stays null,
            // which later also keeps handleAuthResult from clearing the record.
            ErrorMapper.resolveVcType(getAuthRecord())
        } else null

        // Without a resolvable VC type the request fails before any token is requested.
        val resolvedVcType: VerifiableCredentialType? = vcType
            ?: authRecordVcType
            ?: if (type == FaceAuthType.VERIFY) VerifiableCredentialType.MOBILE_ID_RESIDENT_REGISTRATION else null

        // Example: REG with a null vcType resolves to null and ends here. VERIFY never does,
        // because the last elvis supplies MOBILE_ID_RESIDENT_REGISTRATION when both the caller and
        // the record give nothing.
        if (resolvedVcType == null) {
            promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) {
                actionExecutor().sendResponse(
                    callbackId,
                    message = actionExecutor().formatResource(R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_missing_required_data)
                )
            }
            return
        }

        // The current issue and the wallet token may each be null; they are passed on as they are.
        val active = getIssueRequest().currentIssue()
        val token = fetchWalletToken()
        
        // The boolean is true only when both the wallet token and the current issue are present;
        // for example, a null token with an active issue passes false.
        val faceAuthToken = requestFaceAuthToken(
            token,
            active,
            token != null && active != null,
            faceAuthType = type
        )

        // Logs the lengths of the two handles rather than the handles themselves, alongside type,
        // VC type code, source name, purposes and transaction.
        ObfuscatedLogger.debugFormatted(STLbgcz.STLbgdv(-1269690948, -2026584513, byteArrayOf(), 1584843587, 1376065050, false), type.value, resolvedVcType.code, false, false, emptyList<Any>(), faceAuthToken.sourceName, faceAuthToken.walletPurpose?.purpose, faceAuthToken.authPurposeRef?.purpose, faceAuthToken.walletTokenHandle.length, faceAuthToken.authTokenHandle.length, faceAuthToken.transaction)


        // Mobile ID 장애인증(REG)일 때만 설정값에 따라 켜진다.
        // — 그 외에는 항상 OFF(false).
        val disabilityFail5 = type == FaceAuthType.REG && resolvedVcType == VerifiableCredentialType.MOBILE_ID_DISABILITY && ConfigProvider.Current.isEnabled()

        // The token fields are copied into the request. The capture is not cancelable, no features
        // are listed, and whether the intro shows comes from resolveCaptureMode for this type.
        getCaptureLauncher().invoke(
            SelfieCaptureRequest(
                faceAuthType = type,
                walletTokenHandle = faceAuthToken.walletTokenHandle,
                authTokenHandle   = faceAuthToken.authTokenHandle,
                transaction       = faceAuthToken.transaction,
                expiryEpoch       = faceAuthToken.expiry,
                vcType            = resolvedVcType,
                cancelable        = false,
                supportedFeatures = emptyList(),
                showIntro            = resolveCaptureMode(type),
                disabilityFail5 = disabilityFail5,
            )
        ) { result ->
            handleAuthResult(authRecordVcType, scope, result, callbackId)
        }

    } catch (e: Exception) {
        // Any Exception from the record lookup, the token request or launching the capture lands
        // here, and its message is embedded in the failure response.
        ObfuscatedLogger.errorThrowableFormatted(e, STLbgcz.STLbgdp(byteArrayOf(), 1201748294, -1123473669, -1498905097, false))
        promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) { reportAuthFailure(e, callbackId) }
    }
}

private fun MobileIdScanHandler.handleAuthResult(
    authRecordVcType: VerifiableCredentialType?,
    scope: CoroutineScope,
    result: JsonResult,
    callbackId: String
) {
    // A record-derived type means the VERIFY flow used the stored record, so it is cleared in a
    // coroutine on the given scope. The response below is sent without waiting for that clear to
    // finish.
    if (authRecordVcType != null) {
        scope.launch {
            clearAuthRecord()
        }
    }

    when (result) {
        is JsonResult.Success2 -> {
            promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) { reportSuccess(callbackId) }
        }
        is JsonResult.Failure -> {
            // Message and code are derived from the failure cause before entering the prompt
            // block.
            val msg = ErrorMapper.messageOf(result.cause)
            val code = ErrorMapper.codeOf(result.cause)
            promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) { showAuthFailure(callbackId, msg, code) }
        }
        // Loading is answered through reportCanceled, while Canceled is answered through
        // showCancelPrompt.
        JsonResult.Loading -> {
            promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) { reportCanceled(callbackId) }
        }
        JsonResult.Canceled -> {
            promptInvoker(STLbgcz.STLbgdv(-1908355962, -1844366742, byteArrayOf(), 2139024736, -368955895, false)) { showCancelPrompt(callbackId) }
        }
    }
}


// ── Private helpers ────────────────────────────────────────────────────

private fun MobileIdScanHandler.reportAuthFailure(e: Exception, callbackId: String) {
    actionExecutor().sendResponse(
        actionCallbackId = callbackId,
        message          = actionExecutor().formatResource(
            R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_failed,
            e.message,
        ),
    )
}

private fun MobileIdScanHandler.reportSuccess(callbackId: String) {
    actionExecutor().sendJsonResponse(callbackId) {
        putField(actionExecutor().resultKey, actionExecutor().successMessage)
    }
}

private fun MobileIdScanHandler.showAuthFailure(callbackId: String, message: String, code: String) {
    // The mapped message goes in data and also under two extra fields, while the code is sent as
    // message.
    actionExecutor().sendResponse(callbackId, data = message, message = code) {
        putField(STLbgcz.STLbgdq(-1974175298, byteArrayOf(), -795617944, -1812638126, false), message)
        putField(STLbgcz.STLbgdm(byteArrayOf(), 1838391292, -1983369090, false),   message)
    }
}

private fun MobileIdScanHandler.reportCanceled(callbackId: String) {
    actionExecutor().sendResponse(
        actionCallbackId = callbackId,
        message          = actionExecutor().formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled),
    ) {
        // The result key carries the cancel message in addition to the formatted canceled text.
        putField(actionExecutor().resultKey, actionExecutor().cancelMessage)
    }
}

private fun MobileIdScanHandler.showCancelPrompt(callbackId: String) {
    actionExecutor().sendJsonResponse(callbackId) {
        // Answers with the return message under the result key, in the same shape as
        // reportSuccess.
        putField(actionExecutor().resultKey, actionExecutor().returnMessage)
    }
}
