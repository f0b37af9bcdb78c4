/*
 * Runs a face-authentication request for a scan action and turns its outcome into a reply on the
 * responder for the given session. requestFaceAuthenticate picks a credential type and token data,
 * logs them, and hands a SelfieCaptureRequest to faceAuthCallback, whose result goes to
 * handleFaceResult. Every reply, whether missing data, thrown exception or any result kind, is
 * sent from inside the closure given to showErrorDialog. The executor's responder, serverConfig
 * and authRepository are the shared state these extension functions read.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

private suspend fun ScanActionExecutor.requestFaceAuthenticate(
    faceAuthType: FaceAuthType,
    useResponse: Boolean,
    vcType: VerifiableCredentialType?,
    vcConnectParameters: List<VcConnectParameter>,
    sessionId: String,
    scope: CoroutineScope
) {
    try {
        // VC 타입 결정 순서:
        // 전달된 vcType -> 첫 번째 vcConnectParameter의 타입 -> 조회한 타입
        // -> (검증(VERIFY)이고 응답 미사용 시) 주민등록증 타입
        val reuseRaonIssuedVcType = (faceAuthType == FaceAuthType.VERIFY) && !useResponse
        // The repository lookup runs only for VERIFY without a response. In every other case
        // raonVcType stays null, which also stops handleFaceResult from launching
        // clearFaceAuthData.
        val raonVcType = if (reuseRaonIssuedVcType) resolveVcTypeByCode(authRepository) else null
        // First non-null wins. Example: vcType null, no connect parameters, VERIFY with
        // useResponse false and a lookup returning null gives MOBILE_ID_RESIDENT_REGISTRATION. REG
        // with all sources null gives null.
        val resolvedType = vcType
            ?: vcConnectParameters.firstOrNull()?.vcTypeCode
            ?: raonVcType
            ?: if (reuseRaonIssuedVcType) VerifiableCredentialType.MOBILE_ID_RESIDENT_REGISTRATION else null

        // A null type ends the request before any token lookup or capture, after sending the
        // missing-data message.
        if (resolvedType == null) {
            showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
                sendMissingDataError(useResponse, sessionId)
            }
            return
        }

        // 발급 시작 결과가 있는 VC 발급 흐름만 토큰 조회에 사용
        val vcFlow = serverConfig.getVcIssueFlowState()
        val firstIssueResult = vcFlow?.startIssueResult
        // A flow without a startIssueResult is treated the same as no flow at all.
        val effectiveVcFlow = if (vcFlow != null && firstIssueResult != null) {
            vcFlow
        } else null

        // The resulting snapshot feeds the capture request's handles, transaction id and expiry.
        // It is passed on again to handleFaceResult.
        val tokenInfo = resolveFaceAuthTokenOf(effectiveVcFlow, faceAuthType, useResponse)

        // The debug line also includes the resolved type code, the connect parameters and the
        // transaction id alias, which the info line below omits.
        ObfuscatedLogger.debugFormatted(STLbgcz.STLbgdq(1442358768, byteArrayOf(), 1914851433, -779498989, false),
            faceAuthType.value,
            resolvedType.code,
            useResponse,
            vcConnectParameters,
            tokenInfo.source,
            tokenInfo.walletPurpose?.purpose,
            tokenInfo.authPurposeValue?.purpose,
            tokenInfo.transactionIdAlias)

        ObfuscatedLogger.infoFormatted(STLbgcz.STLbgdw(517292594, 1942931001, -2072424228, byteArrayOf(), 1169942714, false),
            faceAuthType.value,
            useResponse,
            tokenInfo.source,
            tokenInfo.walletPurpose?.purpose,
            tokenInfo.authPurposeValue?.purpose)

        // [장애인 여부 판별] 등록(REG) + MOBILE_ID_DISABILITY + 기능 활성화
        val isDisabledUser = faceAuthType == FaceAuthType.REG &&
                resolvedType == VerifiableCredentialType.MOBILE_ID_DISABILITY &&
                Current.accessor.isEnabled()

        // The trailing lambda receives the capture result. This executor is passed both as
        // receiver and as the explicit executor argument of handleFaceResult.
        faceAuthCallback(
            SelfieCaptureRequest(
                mode = faceAuthType,
                walletPurpose = tokenInfo.walletTokenHandle,
                authPurpose = tokenInfo.authTokenHandle,
                transactionId = tokenInfo.transactionIdAlias,
                expiredAt = tokenInfo.expirationTimeValue,
                vcType = resolvedType,
                useResponse = useResponse,
                vcConnectParameters = vcConnectParameters,
                transactionPurpose = getFaceAuthTypeLabel(faceAuthType),
                isDisabilityUser = isDisabledUser
            )
        ) { result ->
            handleFaceResult(raonVcType, scope, useResponse, this, tokenInfo, sessionId, result)
        }
    } catch (e: Exception) {
        // Only exceptions thrown within the try body are handled here; the user sees the dialog
        // and the session gets a failure message.
        ObfuscatedLogger.errorThrowableFormatted(e, STLbgcz.STLbgdr(107751432, 1586591883, byteArrayOf(), 619175792, false))
        showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
            sendFailureMessage(sessionId, e)
        }
    }
}

/** 데이터 누락 에러 전송 */
private fun ScanActionExecutor.sendMissingDataError(useResponse: Boolean, sessionId: String) {
    // Only the second format argument depends on useResponse; the resource id is the same either
    // way.
    responder.sendMessage(sessionId = sessionId, message = responder.formatResource(
        R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data_2,
        if (useResponse) STLbgcz.STLbgdo(817063086, -1324462, byteArrayOf(), false)
        else STLbgcz.STLbgdp(byteArrayOf(), 1797770355, -764801073, 1168144156, false)))
}

// 성공 결과: 응답 사용 시 결과 JSON 전송, 아니면 에러 전송
private fun ScanActionExecutor.dispatchFaceResult(useResponse: Boolean, sessionId: String, result: JsonResult) {
    if (useResponse) {
        // The cast holds only because the sole caller invokes this from the Success branch; any
        // other JsonResult would throw here.
        responder.sendResponse(sessionId, (result as JsonResult.Success).json) { json -> addMobileIdFields(this, json) }
    } else {
        // Without useResponse, a successful capture is still reported through sendError.
        responder.sendError(sessionId, messageToFields = { json -> addStatusFields(this, json) })
    }
}

/**
 * Writes successMessage under resultKey.
 */
private fun addMobileIdFields(executor: ScanActionExecutor, json: JSONObject) {
    json.putValue(executor.responder.resultKey, executor.responder.successMessage)
}

/**
 * Writes the same key and value as addMobileIdFields.
 */
private fun addStatusFields(executor: ScanActionExecutor, json: JSONObject) {
    json.putValue(executor.responder.resultKey, executor.responder.successMessage)
}

// 실패 응답에 오류 제목 필드 추가
private fun addAuthTypeFields(title: String, json: JSONObject) {
    // The same title is stored under two different keys.
    json.putValue(STLbgcz.STLbgdr(1212531981, -1717914262, byteArrayOf(), -42793482, false), title)
    json.putValue(STLbgcz.STLbgdt(byteArrayOf(), -419156506, -169386784, 168423422, -631672681, false), title)
}

/**
 * The body is identical to addAuthTypeFields, so both branches below produce the same fields.
 */
private fun addAuthTypeFieldsAlt(title: String, json: JSONObject) {
    json.putValue(STLbgcz.STLbgdr(1212531981, -1717914262, byteArrayOf(), -42793482, false), title)
    json.putValue(STLbgcz.STLbgdt(byteArrayOf(), -419156506, -169386784, 168423422, -631672681, false), title)
}

private fun ScanActionExecutor.sendCompletionResponse(
    useResponse: Boolean,
    sessionId: String,
    title: String,
    detail: String
) {
    // Carries the failure's title and detail both as message parts and as JSON fields.
    responder.sendMessage(
        sessionId = sessionId,
        title = title,
        message = detail,
        messageToFields = {
            json -> if (useResponse) {
                addAuthTypeFields(title, json)
            } else {
                addAuthTypeFieldsAlt(title, json)
            }
        }
    )
}

/**
 * Used when the result is Loading; it tags the reply with cancelMessage under resultKey.
 */
private fun ScanActionExecutor.sendCanceledMessage(sessionId: String) {
    responder.sendMessage(sessionId = sessionId,
        message = responder.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled),
        messageToFields = { json -> addResultFields(this, json) })
}

/**
 * Writes returnMessage under resultKey for the Idle reply.
 */
private fun addDetailFields(executor: ScanActionExecutor, json: JSONObject) {
    json.putValue(executor.responder.resultKey, executor.responder.returnMessage)
}

/**
 * Reports an Idle result as an error carrying returnMessage.
 */
private fun ScanActionExecutor.sendAbortedMessage(sessionId: String) {
    responder.sendError(sessionId, messageToFields = { json -> addDetailFields(this, json) })
}

/**
 * Writes cancelMessage under resultKey.
 */
private fun addResultFields(executor: ScanActionExecutor, json: JSONObject) {
    json.putValue(executor.responder.resultKey, executor.responder.cancelMessage)
}

/**
 * Maps each JsonResult kind to one reply, always sent from the showErrorDialog closure.
 */
private fun ScanActionExecutor.handleFaceResult(
    raonVcType: VerifiableCredentialType?,
    scope: CoroutineScope,
    useResponse: Boolean,
    executor: ScanActionExecutor,
    tokenInfo: FaceAuthTokenSnapshot,
    sessionId: String,
    result: JsonResult
) {
    // 조회한 VC 타입이 있을 때 후속 작업 실행
    if (raonVcType != null) {
        // Launched before the result is inspected, so it runs for every result kind and is not
        // awaited.
        scope.launch { clearFaceAuthData(executor) }
    }

    when (result) {
        is JsonResult.Success -> {
            if (useResponse) {
                // Runs on the io dispatcher alongside the dialog, only when a response is wanted.
                scope.launch(DispatcherProvider.io) { initializeFaceAuthData(executor, tokenInfo, result) }
            }
            showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
                dispatchFaceResult(useResponse, sessionId, result)
            }
        }
        is JsonResult.Failure -> {
            // The title and detail are read before the dialog so the closure sends
            // already-computed strings.
            val errorTitle = result.error.errorTitle()
            val errorDetail = result.error.errorDetail()
            showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
                sendCompletionResponse(useResponse, sessionId, errorTitle, errorDetail)
            }
        }
        // Loading is answered as a cancellation, and Idle below as an abort.
        JsonResult.Loading -> showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
            sendCanceledMessage(sessionId)
        }
        JsonResult.Idle -> showErrorDialog(STLbgcz.STLbgdm(byteArrayOf(), -706181030, 2065470560, false)) {
            sendAbortedMessage(sessionId)
        }
    }
}

/**
 * 예외 발생 시 실패 메시지 전송
 */
private fun ScanActionExecutor.sendFailureMessage(sessionId: String, e: Exception) {
    // Embeds the exception's message into the failure resource string.
    responder.sendMessage(sessionId = sessionId,
        message = responder.formatResource(R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_failed, e.getExceptionMessage()))
}
