/*
 * Reports a failed VP request to a remote party by turning the error into an M900 message and
 * sending it on one of two routes. sendVpFailureErrorMessageIfPossible filters out errors that
 * need no report, builds the message and hands it to sendVpErrorMessageSafely. That method sends
 * it to the relay server for QR_CPM entry and to the wallet host otherwise. The shared
 * isRelayRequestCancelled flag gates every send, and send failures are only logged, never
 * rethrown.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import unnamed.ObfuscatedLogger
import unnamed.SendMessageRelayServerUseCase
import unnamed.SendSafeWalletMessageUseCase
import unnamed.VpErrorFactory
import unnamed.isCancellation
import unnamed.isVpSpVerificationFailed
import unnamed.logRelayVpError
import unnamed.logRelayVpExceptionWithHost
import unnamed.logRelayVpResult
import unnamed.logRelayVpResultWithHost
import unnamed.logRelayVpSend
import unnamed.logRelayVpStart
import unnamed.withHost

class VpClaimListViewModel(
    @JvmField val sendMessageRelayServerUseCase: SendMessageRelayServerUseCase,
    @JvmField val sendVpErrorMessageUseCase: SendSafeWalletMessageUseCase
) : BaseViewModel() {

    /**
     * Checked only at the start of sendVpErrorMessageSafely; once true, error reports reaching
     * that check are dropped without any logging.
     */
    @JvmField
    var isRelayRequestCancelled = false

    private suspend fun sendErrorMessageToRelayServer(
        m900Message: M900Message,
        vpRequestType: String?
    ) {
        // The transaction code goes out as sessionId, the error code as eventStatus and the error
        // message as msgData; the outcome is only logged, and a failed Result becomes false
        // instead of throwing.
        sendMessageRelayServerUseCase.send(
            sessionId = m900Message.transactionCode,
            eventStatus = m900Message.errorCode,
            msgData = m900Message.errorMessage,
        ).onSuccess {
            m900Message.logRelayVpResult(TAG, vpRequestType, it)
        }.onFailure {
            m900Message.logRelayVpError(TAG, vpRequestType, it)
        }.getOrDefault(false)
    }

    private suspend fun sendVpErrorMessage(
        m900Message: M900Message,
        safewalletHost: String?,
        vpRequestType: String?
    ): Boolean {
        // Returns the wallet send's success value, or false when the send fails; either outcome is
        // logged together with the host.
        return sendVpErrorMessageUseCase.sendSafeWalletMessage(
            message = m900Message,
            safewalletHost = safewalletHost
        ).onSuccess {
            m900Message.logRelayVpResultWithHost(TAG, vpRequestType, safewalletHost, it)
        }.onFailure {
            m900Message.logRelayVpExceptionWithHost(TAG, vpRequestType, safewalletHost, it)
        }.getOrDefault(false)
    }

    private suspend fun sendVpErrorMessageSafely(
        m900Message: M900Message,
        safewalletHost: String?,
        vpRequestType: String?,
        entryMode: VpEntryMode
    ) {
        if (isRelayRequestCancelled) return

        // The message passed downstream is the result of withHost(null), while the host still
        // travels as a separate argument on the wallet route.
        val sanitizedMessage = m900Message.withHost(null)
        // QR_CPM flows report the error through the relay server; other flows send it to the wallet host.
        if (entryMode == VpEntryMode.QR_CPM) {
            sanitizedMessage.logRelayVpStart(TAG, vpRequestType)
            sendErrorMessageToRelayServer(sanitizedMessage, vpRequestType)
        } else if (safewalletHost.isNullOrBlank()) {
            ObfuscatedLogger.warnFormatted(
                "sendVpErrorMessage skipped reason=${vpRequestType} host is blank"
            )
        } else {
            sanitizedMessage.logRelayVpSend(TAG, safewalletHost, vpRequestType)
            sendVpErrorMessage(sanitizedMessage, safewalletHost, vpRequestType)
        }
    }

    private suspend fun sendVpFailureErrorMessageIfPossible(
        error: Throwable,
        transactionCode: String? = null,
        safewalletHost: String? = null,
        entryMode: VpEntryMode,
        vpRequestType: String?,
        skipAlreadySentSpVerificationError: Boolean = false,
        m900Message: M900Message
    ) {
        // Cancellations never produce an error report.
        if (error.isCancellation()) {
            return
        }
        // When the caller sets this flag, SP verification failures are skipped, which avoids a
        // second report of that error.
        if (skipAlreadySentSpVerificationError && error.isVpSpVerificationFailed()) {
            return
        }
        // Explicit arguments win: a null transactionCode falls back to the claim list model's
        // transactionCode, and a null host to its m200 host.
        val resolvedTransactionCode = transactionCode ?: requireVpClaimListModel().transactionCode
        val resolvedHost = safewalletHost ?: requireVpClaimListModel().m200.host

        // Only the incoming message's errorCode is used here, to look up the preset; the session
        // comes from the resolved transaction code.
        val failure = VpErrorFactory.create(
            throwable = error,
            preset = VPErrorMessage.fromCode(m900Message.errorCode),
            sessionId = resolvedTransactionCode
        )
        sendVpErrorMessageSafely(
            m900Message = failure,
            safewalletHost = resolvedHost,
            vpRequestType = vpRequestType,
            entryMode = entryMode
        )
    }

    companion object {
        /**
         * The simple class name, passed to each of the log helpers called in this class.
         */
        @JvmField
        val TAG = VpClaimListViewModel::class.java.simpleName
    }
}
