/*
 * Wraps the DID document operations of a remote SSI service as suspend calls. Each public method
 * builds an Android Message that carries an event id, the clientMessenger as reply target and,
 * where needed, a request payload. It then suspends until a reply arrives. Replies come back
 * through runCallback, which reads the event id, unpacks the matching response type from the
 * bundle and completes the pending response keyed by the message id with either a result or an
 * error. getKeyExpiryPeriod does not use runApiWithCancellationHandling; it suspends directly and
 * passes its continuation to a KeyExpiryPeriodCallback.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.os.Message

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestRenewDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestUserIdentify
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssueDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseKeyExpiryPeriod
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseRenewDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.data.UserIdentification
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient

import kotlinx.coroutines.suspendCancellableCoroutine

class DidApiClient(connectionHelper: ConnectionHelper) : ApiClient(connectionHelper) {

    override val tag = "DidApiClient"

    /**
     * 유저인증
     *
     * @param userIdentification 유저 식별 정보
     * @return Did 발급 결과
     */
    suspend fun issueDIDDoc(userIdentification: UserIdentification): Boolean {

        // Copies the wallet token, CI, sCI, phone number, auth token and txId from
        // userIdentification into the request; casDid is not read from userIdentification and is
        // passed as a literal.
        val reqIssueDidDoc = RequestUserIdentify(
            hWalletToken = userIdentification.hWalletToken,
            CI = userIdentification.ci,
            sCI = userIdentification.sci,
            hpNo = userIdentification.hpNo,
            casDid = "",
            hAuthToken = userIdentification.hAuthToken,
            txId = userIdentification.txId
        )

        val event = SsiServiceEvent.EVENT_ISSUE_DID_DOCUMENT
        // Setting replyTo to clientMessenger is what lets the service's reply reach this client;
        // the EVENT_ISSUE_DID_DOCUMENT branch of runCallback then completes the call with true on
        // SUCCESS.
        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(reqIssueDidDoc)
        return runApiWithCancellationHandling(message, CastToBoolean, event)
    }

    /**
     * Did Document 갱신
     *
     * @param hAuthToken hAuthToken
     * @param hWalletToken hWalletToken
     * @param txId txId
     * @return Did Document 갱신 결과
     */
    suspend fun renewDidDoc(hAuthToken: String, txId:String, hWalletToken: String): Boolean {
        // The wallet token goes into the request field named token. The parameter order here is
        // hAuthToken, txId, hWalletToken, so positional callers must follow that order.
        val reqRenewDidDoc = RequestRenewDidDoc(
            hAuthToken = hAuthToken,
            txId = txId,
            token = hWalletToken,
            payload = ""
        )
        val event = SsiServiceEvent.EVENT_RENEW_DID_DOCUMENT
        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(reqRenewDidDoc)
        // The reply is handled by the EVENT_RENEW_DID_DOCUMENT branch of runCallback, which
        // delivers true on SUCCESS.
        return runApiWithCancellationHandling(message, CastToBooleanAlt, event)
    }


    /**
     * Branches on eventId; events other than the three handled here are ignored. Within a branch,
     * Verdict.fromId maps the raw verdict. Only SUCCESS and FAIL complete the pending response,
     * and each passes its own isDequeue() flag to prepareResponse. Any other verdict delivers
     * nothing from this method.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        if (ssiMessage.eventId == SsiServiceEvent.EVENT_ISSUE_DID_DOCUMENT.id) {
            connectionHelper.apply {
                // falls back to an unknown error when no response could be prepared
                ssiMessage.bundleData.getParcelablelAs<ResponseIssueDidDoc>()?.run {
                    // Example: a FAIL reply with failCode null and failCause "x" is delivered as
                    // deliverError(failCode = -1, message = "x").
                    when (Verdict.fromId(verdict)) {
                        Verdict.SUCCESS ->
                            prepareResponse(ssiMessage.messageId, Verdict.SUCCESS.isDequeue())?.deliverResult(
                                true
                            )

                        Verdict.FAIL ->
                            prepareResponse(ssiMessage.messageId, Verdict.FAIL.isDequeue())?.deliverError(
                                failCode = failCode ?: -1,
                                message = failCause
                            )

                        else -> {}
                    }
                } ?: prepareResponse(ssiMessage.messageId)?.deliverError(
                    ErrorType.UNKNOWN.id,
                    ""
                )
            }
        } else if (ssiMessage.eventId == SsiServiceEvent.EVENT_RENEW_DID_DOCUMENT.id) {
            connectionHelper.apply {
                // apply returns the parsed response itself, so the elvis fallback below fires only
                // when the bundle holds no ResponseRenewDidDoc. This differs from the run-based
                // branches, where a null prepareResponse also makes the block yield null.
                ssiMessage.bundleData.getParcelablelAs<ResponseRenewDidDoc>()?.apply {
                    when (Verdict.fromId(verdict)) {
                        Verdict.SUCCESS ->
                            prepareResponse(ssiMessage.messageId, Verdict.SUCCESS.isDequeue())?.deliverResult(
                                true
                            )

                        Verdict.FAIL ->
                            prepareResponse(ssiMessage.messageId, Verdict.FAIL.isDequeue())?.deliverError(
                                failCode = failCode ?: -1,
                                message = failCause
                            )

                        else -> {}
                    }

                } ?: prepareResponse(ssiMessage.messageId)?.deliverError(
                    ErrorType.UNKNOWN.id,
                    ""
                )
            }
        } else if (ssiMessage.eventId == SsiServiceEvent.EVENT_GET_KEY_EXPIRY_PERIOD.id) {

            // On SUCCESS the date string from ResponseKeyExpiryPeriod is delivered, and
            // getKeyExpiryPeriod returns that string.
            connectionHelper.apply {
                // falls back to an unknown error when no response could be prepared
                ssiMessage.bundleData.getParcelablelAs<ResponseKeyExpiryPeriod>()?.run {
                    when (Verdict.fromId(verdict)) {
                        Verdict.SUCCESS ->
                            prepareResponse(ssiMessage.messageId, Verdict.SUCCESS.isDequeue())?.deliverResult(
                                this.date
                            )

                        Verdict.FAIL ->
                            prepareResponse(ssiMessage.messageId, Verdict.FAIL.isDequeue())?.deliverError(
                                failCode = failCode ?: -1,
                                message = failCause
                            )

                        else -> {}
                    }
                } ?: prepareResponse(ssiMessage.messageId)?.deliverError(
                    ErrorType.UNKNOWN.id,
                    ""
                )
            }
        }
    }

    /**
     * 서비스에 설정되어 있는 Keypair의 만료일시 조회
     *
     * @return 키페어 만료일시 응답
     */
    suspend fun getKeyExpiryPeriod(): String {
        // The continuation and this client go to KeyExpiryPeriodCallback, so only that callback
        // can resume the coroutine with the expiry date or an error.
        return suspendCancellableCoroutine {

            val callback = KeyExpiryPeriodCallback(it, this)
            // This query attaches no payload; the event id and reply target are the only things
            // the service receives.
            val message = Message.obtain().setEventId(SsiServiceEvent.EVENT_GET_KEY_EXPIRY_PERIOD.id)
                .setReplyTo(clientMessenger)

            runApi(message, callback)
        }
    }
}
