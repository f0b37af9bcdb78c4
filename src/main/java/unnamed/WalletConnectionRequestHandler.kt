/*
 * Runs wallet issuance and device registration requests and answers each one through the responder
 * under its callbackId with a success or fail message. Each public entry logs, then launches its
 * work on Dispatchers.IO in the caller's scope and calls an injected suspend requester.
 * requestIssueWallet chains into the private 2nd CA registration, which calls the CA token, auth
 * token and transaction requesters in a fixed order, each using values from the step before. Issue
 * id, access code and identifier come from walletRepository, and sessionStore holds the fallback
 * session value and is cleared once the token steps begin.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 지갑 발급 및 장치 등록 요청 수명주기를 조율하는 핸들러
 */
class WalletConnectionRequestHandler(
    private val caRegistrar: CaRegistrar,
    private val walletRepository: WalletRepository,
    private val sessionStore: IssuanceService,
    private val responder: ResponseSender,
    private val showLoading: (Boolean) -> Unit = { },
    private val hasPendingRequest: suspend () -> Boolean,
    private val deviceRegistrationRequester: suspend (String, String, String) -> Result<DeviceRegistrationStatus>,
    private val deviceIdProvider: () -> String = {
        STLbgcz.STLbgdw(999526899, 264033067, -1353878553, ByteArray(0), -1738020423, false)
    },
    private val issueWalletStatusRequester: suspend (String, String, String, String, String, String, Boolean) -> Result<Boolean>,
    private val caTokenRequester: suspend (String) -> Result<String>,
    private val authTokenRequester: suspend (String, String) -> Result<AuthToken>,
    private val transactionRequester: suspend (String, String, String) -> Result<Unit>,
    private val sessionReset: suspend () -> Result<Unit>,
    private val cancelHandler: suspend () -> Unit = { },
    private val completionHandler: suspend () -> Unit = { },
)
{

    /** 장치 등록 상태 확인 시작 */
    fun getDeviceRegistrationStatus(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        AppLogger.log(STLbgcz.STLbgdo(49532837, 1611194419, byteArrayOf(), false))

        // The result only reaches the caller through the callback, so the caller gets no value
        // back and must wait for sendWithCallback.
        scope.launch(Dispatchers.IO) {
            // The DeviceRegistrationStatus inside a successful Result is never inspected, so any
            // success sends the success message whatever the status is.
            val status = deviceRegistrationRequester(
                walletRepository.getIssueId(),
                walletRepository.getIdentifier(),
                deviceIdProvider()
            )

            status
                .onSuccess {
                    responder.sendWithCallback(callbackId) { result ->
                        result.putSafely(responder.getResultKey(), responder.getSuccessMessage())
                    }
                }
                .onFailure {
                    // The error is dropped here, and the callback carries only the fail message.
                    responder.sendWithCallback(callbackId) { result ->
                        result.putSafely(responder.getResultKey(), responder.getFailMessage())
                    }
                }
        }
    }

    /** 지갑 발급 시작 */
    fun startIssueWallet(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        AppLogger.log(STLbgcz.STLbgdm(byteArrayOf(), 1617240905, 1655808446, false))

        scope.launch(Dispatchers.IO) {
            // Only whether sessionReset succeeds decides the reply, because its success value is
            // Unit.
            sessionReset()
                .onSuccess {
                    responder.sendWithCallback(callbackId) { result ->
                        result.putSafely(responder.getResultKey(), responder.getSuccessMessage())
                    }
                }
                .onFailure {
                    responder.sendWithCallback(callbackId) { result ->
                        result.putSafely(responder.getResultKey(), responder.getFailMessage())
                    }
                }
        }
    }

    /** 지갑 발급 플로 시작 */
    fun requestIssueWallet(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        AppLogger.log(STLbgcz.STLbgdx(2126250244, -807005290, -1110693929, -65961327, byteArrayOf(), false))

        // Loading is shown before the launch, and both branches hide it before responding, so it
        // is already off while the chained CA registration runs.
        showLoading(true)

        scope.launch(Dispatchers.IO) {
            // The callbackId, the serialized request and a fixed false are passed along with the
            // repository values and the device id.
            val walletResult = issueWalletStatusRequester(
                walletRepository.getIssueId(),
                walletRepository.getAccessCode(),
                walletRepository.getIdentifier(),
                deviceIdProvider(),
                callbackId,
                json.toString(),
                false
            )

            walletResult
                .onSuccess {
                    showLoading(false)
                    // Only the Result's success matters here: a Result.success(false) still
                    // continues into CA registration.
                    request2ndCaRegistrationForWalletConnection(callbackId, json)
                }
                .onFailure {
                    showLoading(false)
                    responder.sendWithCallback(callbackId) { result ->
                        result.putSafely(responder.getResultKey(), responder.getFailMessage())
                    }
                }

        }
    }

    /**
     * 지갑 연결을 위한 2nd CA 등록 절차 처리
     */
    private suspend fun request2ndCaRegistrationForWalletConnection(callbackId: String, json: JSONObject) {
        // Without a pending request, a plain message goes out through sendMessage rather than the
        // result and fail shape, and sessionStore is left untouched.
        if (!hasPendingRequest()) {
            val message = responder.getString(R.string.mobile_id_plugin_response_wallet_action_executor_request2nd_ca_registration_for_wallet_connection_message)
            responder.sendMessage(callbackId, message = message)
            return
        }

        // 요청 데이터가 비어 있으면 저장된 값을 사용
        val sessionId = json.toString().ifBlank { null } ?: sessionStore.storedValue()
        // A null session id and a blank one both end the flow here, before any token request and
        // without clearing the session.
        if (sessionId.isNullOrBlank()) {
            val message = responder.getString(R.string.mobile_id_plugin_response_wallet_action_executor_request2nd_ca_registration_for_wallet_connection_missing_data)
            responder.sendMessage(callbackId, message = message)
            return
        }

        // getOrElse returns from the whole function after replying, so later steps never run on a
        // failed token. Each failing step clears the session and adds two extra fields:
        // describeFailure(error) and failureMessage with a default text for this step.
        val caToken = caTokenRequester(sessionId).getOrElse { error ->
            sessionStore.clearSession()
            responder.sendWithCallback(callbackId) { result ->
                result.putSafely(responder.getResultKey(), responder.getFailMessage())
                result.putSafely(
                    STLbgcz.STLbgdw(-230296135, -700723614, -782720782, byteArrayOf(), -358032991, false),
                    describeFailure(error)
                )
                result.putSafely(
                    STLbgcz.STLbgdq(-1020697019, byteArrayOf(), 1841095193, -1637427100, false),
                    failureMessage(error, STLbgcz.STLbgdw(-501160240, -1762210782, -1073621246, byteArrayOf(), -1543432419, false))
                )
            }
            return
        }

        // The auth token request needs both the CA token and the session id, and its handle and
        // transactionId feed the transaction step.
        val authToken = authTokenRequester(caToken, sessionId).getOrElse { error ->
            sessionStore.clearSession()
            responder.sendWithCallback(callbackId) { result ->
                result.putSafely(responder.getResultKey(), responder.getFailMessage())
                result.putSafely(
                    STLbgcz.STLbgdw(-230296135, -700723614, -782720782, byteArrayOf(), -358032991, false),
                    describeFailure(error)
                )
                result.putSafely(
                    STLbgcz.STLbgdq(-1020697019, byteArrayOf(), 1841095193, -1637427100, false),
                    failureMessage(error, STLbgcz.STLbgdm(byteArrayOf(), 1350882212, 248770803, false))
                )
            }
            return
        }

        // The Unit value is dropped, so only a failure changes the flow here.
        transactionRequester(caToken, authToken.authTokenHandle, authToken.transactionId).getOrElse { error ->
            sessionStore.clearSession()
            responder.sendWithCallback(callbackId) { result ->
                result.putSafely(responder.getResultKey(), responder.getFailMessage())
                result.putSafely(
                    STLbgcz.STLbgdw(-230296135, -700723614, -782720782, byteArrayOf(), -358032991, false),
                    describeFailure(error)
                )
                result.putSafely(
                    STLbgcz.STLbgdq(-1020697019, byteArrayOf(), 1841095193, -1637427100, false),
                    failureMessage(error, STLbgcz.STLbgdq(-865207433, byteArrayOf(), 884281872, 1229542645, false))
                )
            }
            return
        }

        // The session is cleared before completionHandler runs, so the completion hook already
        // sees an empty session, and the success reply is sent last.
        sessionStore.clearSession()
        completionHandler()
        responder.sendWithCallback(callbackId) { result ->
            result.putSafely(responder.getResultKey(), responder.getSuccessMessage())
        }
    }

}
