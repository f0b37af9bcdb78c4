/*
 * Sends a scanned QR payload and a user value to an authenticator and reports the outcome as a UI
 * event. authenticateQr starts a coroutine, calls the authenticator, and branches on its Result.
 * On success it packs the response fields into a JSON string. On failure it works out a raw
 * message and a cause message, chooses a localized text, and emits a failure event. Both outcomes
 * go out through the single private relay, which the UI reads as uiEvent.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.FlowWrapper
import unnamed.QrAuthEvent
import unnamed.QrPayload
import unnamed.ScrapingException
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.WalletAuthenticator
import unnamed.asFlow
import unnamed.causeMessageOrDefault
import unnamed.describeFailure
import unnamed.hasMessageInCauseChain
import unnamed.messageOrDefault
import unnamed.textOf

/**
 * 발급 QR 인식 후 전송 단계를 담당하는 ViewModel.
 */
class IssuanceQrScanViewModel @Inject constructor(
    private val authenticateIssuanceQrUseCase: WalletAuthenticator,
) : ViewModel() {

    /**
     * The relay stays private, and callers observe it only through uiEvent.
     */
    private val _uiEvent = SharedFlowRelay<QrAuthEvent>()
    val uiEvent: FlowWrapper<QrAuthEvent> = _uiEvent.asFlow()

    /**
     * 스캔된 QR로 인증을 요청하고, 결과를 UI 이벤트로 방출한다.
     */
    fun authenticateQr(
        qr: QrPayload,
        userCi: String,
    ) {
        // The work runs in viewModelScope, so clearing the ViewModel cancels the call and no event
        // is emitted after that.
        viewModelScope.launch {
            // The ci field comes from the QR itself, while the caller's userCi is passed as the
            // token.
            authenticateIssuanceQrUseCase.authenticate(
                ci = qr.ci,
                transactionId = qr.tx,
                code = qr.code,
                token = userCi,
            ).onSuccess { result ->
                val json =
                    JSONObject().apply {
                        put(StringDecoder.decode(byteArrayOf(), -742962014, 1801609546, false), result.command)
                        put(
                            StringDecoder.decode(byteArrayOf(), 222714460, 1716981931, -127528949, -116748452, false),
                            result.transactionId,
                        )
                        // The result code and result message are added only when they are
                        // non-null, so missing fields are left out of the JSON instead of being
                        // written as null.
                        result.resultCode?.let { put("result-code", it) }
                        result.resultMessage?.let { put("result-message", it) }
                    }
                _uiEvent.emit(QrAuthEvent.QrAuthSuccess(json.toString()))
            }.onFailure { throwable ->
                val rawMessage =
                    throwable.messageOrDefault(
                        StringDecoder.decode(2092389105, byteArrayOf(), -1917435429, 851945809, -523125820, false),
                    ).takeUnless { it.isBlank() }
                // A blank message becomes null, and the cause message falls back to rawMessage
                // first and then to the decoded default.
                val causeMessage =
                    throwable.causeMessageOrDefault(
                        rawMessage
                            ?: StringDecoder.decode(2092389105, byteArrayOf(), -1917435429, 851945809, -523125820, false),
                    ).takeUnless { it.isBlank() }
                val hasCauseChainMessage = throwable.hasMessageInCauseChain()

                val uiText =
                    when {
                        // Session expiry is checked first, so it takes precedence over the
                        // cause-chain case, and a match on either message is enough.
                        causeMessage == StringDecoder.decode(-212298289, -1353568978, byteArrayOf(), false) ||
                            rawMessage == StringDecoder.decode(-212298289, -1353568978, byteArrayOf(), false) ->
                            textOf(R.string.mobile_id_server_session_expired_message)

                        // This same flag is passed on as isServerUniqueClaimFailure.
                        hasCauseChainMessage ->
                            textOf(R.string.mobile_id_vp_invalid_qr_message)

                        else -> {
                            // The description comes from ScrapingException.description if present,
                            // otherwise from the throwable's message, and finally from a decoded
                            // default.
                            val description =
                                (throwable as? ScrapingException)?.description
                                    ?: throwable.message
                                    ?: StringDecoder.decode(-155153002, 1329219111, -422794767, 1014355364, byteArrayOf(), false)
                            textOf(throwable.describeFailure(description))
                        }
                    }

                // The message is null when both the cause message and the raw message were blank.
                _uiEvent.emit(
                    QrAuthEvent.QrAuthFailure(
                        message = causeMessage ?: rawMessage,
                        uiText = uiText,
                        isServerUniqueClaimFailure = hasCauseChainMessage,
                    ),
                )
            }
        }
    }
}
