/*
 * Serves certificate details and a PIN-change flow to web callers, answering each request by its
 * callbackId. getCertInfo reads the current certificate from certificateModule and returns its
 * fields, or a NoCertificate error when none is found. changePin posts a dialog request on
 * eventBusManager, suspends until the dialog reports a result, then turns that result into a reply
 * or an error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 인증서 정보 조회, PIN 변경 등 인증서 관리 기능을 담당
 */
class CertificateManager : PluginBridge() {

    // 인증서 정보 조회
    private suspend fun getCertInfo(callbackId: String) {
        // A null result means no certificate is available, which leads to the error branch at the
        // bottom.
        val certInfo = certificateModule.certificateInfoGenerator.getCertificateInfo()

        if (certInfo != null) {
            // One pattern is decoded once and shared, so every date-formatted field below uses the
            // same format.
            val pattern = StringDecoder.decode(-895568142, -532841247, -1235081745, 185955466, byteArrayOf(), false)
            // Each putValue adds one key and value to the reply sent for callbackId.
            sendResult(callbackId) {
                putValue(StringDecoder.decode(731449399, -1837542437, byteArrayOf(), false), certInfo.uidValue)
                putValue(StringDecoder.decode(824799154, byteArrayOf(), 502671464, -1869935635, false), certInfo.versionValue)
                putValue(StringDecoder.decode(340954487, 1630654425, byteArrayOf(), false), certInfo.signatureValue)
                
                putValue(StringDecoder.decode(610875611, 455882872, byteArrayOf(), -886525406, 477090619, false), certInfo.notBeforeValue.withDateFormat(pattern))
                
                putValue(StringDecoder.decode(byteArrayOf(), 255272901, -431500513, -622253350, false), certInfo.notAfterValue.withDateFormat(pattern))
                putValue(StringDecoder.decode(-512680675, byteArrayOf(), -64053992, 21993568, 453897421, false), certInfo.issuerValue)
                
                putValue(StringDecoder.decode(2061088034, byteArrayOf(), 284609987, false), certInfo.publicKeyValue.withDateFormat(pattern))
                putValue(StringDecoder.decode(1718691374, -1904463420, byteArrayOf(), 1528852507, false), certInfo.serialNumberValue)
                putValue(StringDecoder.decode(-1415222769, -1805445156, 675093690, -1329915505, byteArrayOf(), false), certInfo.validityValue)
            }
        } else {
            // Unlike the errors in changePin, this one also passes a decoded message along with
            // the error code.
            sendError(callbackId, PluginError.NoCertificate, StringDecoder.decode(1188884357, -510442417, byteArrayOf(), -320035546, -1249763601, false))
        }
    }

    // 인증서 PIN 변경
    private suspend fun changePin(callbackId: String) {
        // The caller stays suspended until the dialog's callback calls resume. If the callback
        // never runs, changePin never returns, and a second resume would throw
        // IllegalStateException.
        val resultEvent = suspendCoroutine<ChangePinResultEvent> { continuation ->
            eventBusManager.postWebSdkDialogEvent(
                WebSdkDialogRequestEvent.Certificate.ChangePinShow(
                    WebSdkEventPluginBridge
                ) { event ->
                    continuation.resume(event)
                }
            )
        }
        
        when (resultEvent) {
            is ChangePinResultEvent.Success -> {
                sendResult(callbackId) {
                    // On success, the reply carries only resultEvent.value under a single key.
                    putValue(StringDecoder.decode(byteArrayOf(), 159849813, 21647423, 332903562, false), resultEvent.value)
                }
            }
            is ChangePinResultEvent.Cancelled -> {
                // Each cancel reason maps to its own PluginError, so the web caller can tell
                // removal after repeated wrong PINs, a user cancel and a password reset apart.
                when (resultEvent.reason) {
                    ChangePinResultEvent.CancelReason.CertRemovedByWrongPinOver5times -> {
                        sendError(callbackId, PluginError.FailRemovePinSign)
                    }
                    ChangePinResultEvent.CancelReason.FromUser -> {
                        sendError(callbackId, PluginError.UserCanceled)
                    }
                    ChangePinResultEvent.CancelReason.ResetPassword -> {
                        sendError(callbackId, PluginError.InitPinSignPassword)
                    }
                }
            }
        }
    }
}
