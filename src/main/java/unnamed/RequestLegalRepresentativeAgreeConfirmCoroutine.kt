package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * 세션 요청으로 AuthToken을 받은 뒤 대리인 동의 확인 요청 메시지를 전달하고 결과를 표시한다.
 *
 * 1. 세션 요청 결과에서 AuthToken을 꺼낸다. 실패하면 오류를 표시하고 끝낸다.
 * 2. AuthToken의 authTokenHandle, transactionId와 메시지로 대리인 동의 확인을 요청한다.
 * 3. 성공하면 결과를 JSON으로 변환해 결과 키와 값을 더해 표시하고, 실패하면 오류를 표시한다.
 *
 * @param message 대리인 동의 확인 요청 메시지입니다.
 * @param identifier 결과를 전달할 요청 식별자입니다.
 */
suspend fun MobileIdService.requestLegalRepresentativeAgreeConfirm(
    message: LegalRepresentativeAgreeConfirmRequestMessage,
    identifier: String,
) {
    val authToken = sessionManager
        .sendRequest(STLbgcz.STLbgds(-377891803, -2075822263, 55349188, byteArrayOf(), false))
        .map { it.authToken }
        .getOrElse {
            dialogPresenter.showError(
                identifier = identifier,
                error = it,
                message = dialogPresenter.resolveString(R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_confirm_failed_2)
            )
            return
        }

    legalRepConfirmSubmitter(authToken.authTokenHandle, authToken.transactionId, message)
        .fold(
            onSuccess = { response ->
                dialogPresenter.showSuccess(
                    identifier,
                    JSONObject(Json.encodeToString(response)).apply {
                        put(dialogPresenter.resultKey, dialogPresenter.successMessage)
                    }
                )
            },
            onFailure = {
                dialogPresenter.showError(
                    identifier = identifier,
                    error = it,
                    message = dialogPresenter.resolveString(
                        R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_confirm_failed
                    )
                )
            }
        )
}
