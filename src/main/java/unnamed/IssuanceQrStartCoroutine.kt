/*
 * Decides what happens after an issuance QR scan returns a JSON payload. If the issuance service
 * has no session command or transaction ID, an error message is shown through the handler's sink.
 * Otherwise, a payload with a non-empty result code and no fail result saves a merged
 * StartIssueVcResult and sends a request built from the payload and result. Any other payload
 * calls beforeRetry and restarts the QR scan with the same session, scope, result and request ID.
 * The holder must be JsonPayloadHolder.Success, or its casts throw ClassCastException.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 발급 QR 스캔을 시작한 뒤 응답을 확인하고 발급 요청을 보내거나 스캔을 다시 시작하는 코루틴 본문.
 */
internal class IssuanceQrStartCoroutine(
    private val handler: MobileIdScanHandler,
    private val holder: JsonPayloadHolder,
    private val result: StartIssueVcResult,
    private val requestId: String,
    private val session: ScanSession,
    private val scope: CoroutineScope
) {
    /**
     * 발급 세션 정보가 없을 때 오류 메시지를 보여준다.
     */
    private fun reportIssuanceError(handler: MobileIdScanHandler, requestId: String) {
        // This runs only inside the sink callback of the missing-session branch in run, and shows
        // a fixed message for this requestId.
        handler.pages.showMessage(requestId, StringDecoder.decodeStringB(1957910005, byteArrayOf(), 640047970, -138575587, 1302774183, false))
    }

    /**
     * 발급 요청 JSON 을 채운다. 응답에 값이 있으면 먼저 그 값을 넣고, 이어서 발급 결과의 값을 넣는다.
     */
    private fun fillIssuanceRequest(handler: MobileIdScanHandler, holder: JsonPayloadHolder, result: StartIssueVcResult, obj: JSONObject) {
        // The success marker is written first, under the pages' result key, so every issuance
        // request carries it.
        obj.putField(handler.pages.resultKey, handler.pages.successMessage)
        val payload = (holder as JsonPayloadHolder.Success).payload
        // optString returns "" for a missing key, so a missing value is treated like a blank one
        // and adds nothing to the request.
        val preCommand: String? = payload.optString(StringDecoder.decodeStringC(byteArrayOf(), -467979050, 295654603, 1898037261, false)).takeIf { it.isNotBlank() }
        if (preCommand != null) obj.putField(StringDecoder.decodeStringC(byteArrayOf(), -467979050, 295654603, 1898037261, false), preCommand)
        val preTxId: String? = (holder as JsonPayloadHolder.Success).payload.optString(StringDecoder.decodeStringG(274476595, 1128507350, 1083868541, byteArrayOf(), false)).takeIf { it.isNotBlank() }
        if (preTxId != null) obj.putField(StringDecoder.decodeStringG(274476595, 1128507350, 1083868541, byteArrayOf(), false), preTxId)
        // The command and transaction ID from the issuance result are always written after the
        // optional payload values.
        obj.putField(StringDecoder.decodeStringH(byteArrayOf(), -2139138207, -1422609278, false), result.command)
        obj.putField(StringDecoder.decodeStringE(-1569568670, 1179759290, 1605865150, -1641037347, byteArrayOf(), false), result.transactionId)
        obj.putField(StringDecoder.decodeStringG(-745612317, 1842785813, 1906587023, byteArrayOf(), false), StringDecoder.decodeStringI(1095771531, byteArrayOf(), 462913486, false))
    }

    /**
     * 발급 요청을 보낸다.
     */
    private fun retryIssuanceRequest(handler: MobileIdScanHandler, requestId: String, holder: JsonPayloadHolder, result: StartIssueVcResult) {
        // The JSON is filled lazily in the callback, using the holder and result captured when run
        // chose this branch.
        handler.pages.sendRetryRequest(requestId) { obj -> fillIssuanceRequest(handler, holder, result, obj) }
    }

    /**
     * 코루틴 본문
     */
    suspend fun run() {
        // Both session values must be non-null before the payload is inspected at all.
        if (handler.issuanceService.sessionCommand == null || handler.issuanceService.sessionTransactionId == null) {
            handler.sink.invoke(StringDecoder.decodeStringJ(-390580432, byteArrayOf(), -1930645166, -400335106, false)) {
                reportIssuanceError(handler, requestId)
            }
        } else {
            // The result code is tested below with isEmptyValue and decides between proceeding and
            // rescanning.
            val bResultCode = (holder as JsonPayloadHolder.Success).payload.extract(StringDecoder.decodeStringC(byteArrayOf(), -1008411606, 490208116, -912614873, false))
            (holder as JsonPayloadHolder.Success).payload.extract(StringDecoder.decodeStringD(byteArrayOf(), -539121947, -1557156655, 241335739, 934320928, false))
            // 응답 코드가 있고 결과가 실패가 아니면 발급을 진행하고, 아니면 스캔을 다시 시작한다
            if (!bResultCode.isEmptyValue() &&
                !(holder as JsonPayloadHolder.Success).payload.optString(handler.pages.resultKey).equals(handler.pages.failMessage, ignoreCase = true)
            ) {
                // For example, a blank payload command gives result.command, while a non-blank one
                // replaces it in the saved result.
                val command = (holder as JsonPayloadHolder.Success).payload.optString(StringDecoder.decodeStringC(byteArrayOf(), -467979050, 295654603, 1898037261, false)).ifBlank { result.command }
                val transactionId = (holder as JsonPayloadHolder.Success).payload.optString(StringDecoder.decodeStringG(274476595, 1128507350, 1083868541, byteArrayOf(), false)).ifBlank { result.transactionId }
                // The saved result keeps every other field of the original result and changes only
                // the command and transaction ID.
                handler.issuanceService.saveResult(
                    StartIssueVcResult(
                        command = command!!,
                        transactionId = transactionId!!,
                        vcId = result.vcId,
                        vcTypeNumber = result.vcTypeNumber,
                        aid = result.aid,
                        iaEcdhPubKey = result.iaEcdhPubKey,
                        icContactLoc = result.icContactLoc,
                        credentialOffer = result.credentialOffer
                    )
                )
                // This uses the same sink argument as the missing-session branch, but the callback
                // sends the request instead of showing an error.
                handler.sink.invoke(StringDecoder.decodeStringJ(-390580432, byteArrayOf(), -1930645166, -400335106, false)) {
                    retryIssuanceRequest(handler, requestId, holder, result)
                }
            } else {
                // beforeRetry runs before the new scan starts, so the handler is reset before the
                // next scan result arrives.
                handler.beforeRetry()
                IssuanceQrScanTask.startQrScan(handler, session, scope, result, requestId)
            }
        }
    }
}
