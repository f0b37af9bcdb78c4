/*
 * Handles three kinds of host requests, each tied to a request id: face authentication, issuance
 * QR scanning and IC card scanning. Every public method first asks the validator with its own
 * method name and the request id, and returns without any response when that check fails. Face
 * authentication reads the request JSON into a face-auth type, an optional credential type and an
 * unsupported flag. It then picks an auth token in a coroutine, either from a stored issuance
 * session or from a newly requested session, and asks the host to capture a selfie. The scan
 * methods hand their work to host callbacks, and every result or error goes back through
 * responseSender under the same request id.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Dialogs, selfie capture and scanning come in as function parameters, so this class only decides
 * what to request and what to send back, and leaves all UI to its caller.
 */
class MobileIdScanHandler(
    private val issuanceService: IssuanceService,
    private val tokenStore: MobileIdTokenStore,
    private val credentialStore: MobileIdCredentialStore,
    private val responseSender: MobileIdResponseSender,
    private val validator: (String, String) -> Boolean,
    private val showDialog: (String, () -> Unit) -> Unit,
    private val isBusy: suspend () -> Boolean,
    private val onMessage: (String) -> Unit,
    private val clearState: suspend () -> Unit,
    private val requestSelfie: (MobileSelfieCaptureRequest, (SelfieResult) -> Unit) -> Unit,
    private val requestScan: (MobileScanRequest, (MobileScanResult) -> Unit) -> Unit,
    private val requestScanOutcome: (MobileScanLaunchRequest, (MobileScanLaunchOutcome) -> Unit) -> Unit,
    private val clientId: String,
    private val clientSecret: String,
    private val callbackUrl: String,
    private val scopeName: String
) {

    /**
     * The `when` expression covers every FaceAuthType entry, so adding an entry to that enum will
     * not compile until it gets a title branch here.
     */
    private fun faceAuthLabel(type: FaceAuthType): String = when (type) {
        FaceAuthType.REG -> STLbgcz.STLbgdw(301590744, 461731407, -686206535, byteArrayOf(), 2043280861, false)
        FaceAuthType.VERIFY -> STLbgcz.STLbgdu(-1141084541, byteArrayOf(), 1886294342, -517878899, 725514639, false)
    }

    /**
     * Any type other than REG ignores session and startResult and always requests a fresh
     * SUBMIT_VP session. REG reuses the given session when its wallet token, handle and chosen
     * transaction id are all non-blank, and otherwise requests a new ISSUE_VC session. Failures
     * from requestAuthSession are rethrown by getOrThrow, so they reach the caller as exceptions.
     */
    private suspend fun resolveFaceAuthToken(
        session: AuthSession?,
        startResult: StartIssueVcResult?,
        useStartTransaction: Boolean,
        type: FaceAuthType
    ): FaceAuthToken {
        if (type != FaceAuthType.REG) {
            val verifySession = issuanceService.requestAuthSession(
                WalletPurpose.SUBMIT_VP,
                GovernmentMobileIdServerPurpose.SUBMIT_VP,
                STLbgcz.STLbgdq(20339183, byteArrayOf(), -266671814, -1117509299, false)
            ).getOrThrow()
            return FaceAuthToken(
                verifySession.walletToken,
                verifySession.authToken.authTokenHandle,
                verifySession.authToken.transactionId,
                verifySession.authToken.expirationTime,
                STLbgcz.STLbgdn(-2098337389, byteArrayOf(), -1696421684, false),
                WalletPurpose.SUBMIT_VP,
                GovernmentMobileIdServerPurpose.SUBMIT_VP
            )
        }

        // Registration prefers the started issuance's transaction, then the stored session's one
        val transactionId = startResult?.transactionId?.takeIf { useStartTransaction }
            ?: session?.authToken?.transactionId
            ?: STLbgcz.STLbgdn(1066239400, ByteArray(0), 959633061, false)

        // The transactionId chosen above is checked here too, so a session whose own transaction
        // id is blank can still be reused when a started issuance supplies a non-blank one and
        // useStartTransaction is true.
        if (session != null &&
            !session.walletToken.isNullOrBlank() &&
            !session.authToken.authTokenHandle.isBlank() &&
            !transactionId.isBlank()
        ) {
            return FaceAuthToken(
                session.walletToken,
                session.authToken.authTokenHandle,
                transactionId,
                session.authToken.expirationTime,
                STLbgcz.STLbgdw(-548629198, -1529869410, 1663785423, byteArrayOf(), 1685571685, false),
                WalletPurpose.ISSUE_VC,
                GovernmentMobileIdServerPurpose.ISSUE_VC
            )
        }

        // This session's own transaction id is used here instead of the transactionId computed
        // above, because that value belonged to the rejected session.
        val issueSession = issuanceService.requestAuthSession(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC
        ).getOrThrow()
        return FaceAuthToken(
            issueSession.walletToken,
            issueSession.authToken.authTokenHandle,
            issueSession.authToken.transactionId,
            issueSession.authToken.expirationTime,
            STLbgcz.STLbgdu(-1045416372, byteArrayOf(), 906853861, -1924775207, -1040898876, false),
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC
        )
    }

    /**
     * A session from credentialStore is returned as is, without the blank checks below. Only the
     * issuanceService lookup is checked, and it yields null if no session is found or any of its
     * three identifiers is blank.
     */
    private suspend fun loadStoredIssueVcToken(): AuthSession? {
        credentialStore.loadIssueVcSession()?.let { return it }

        val session = issuanceService.findAuthSession(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC
        ) ?: return null

        // A session is only usable when all of its identifiers are present
        if (session.walletToken.isBlank()) {
            return null
        }
        if (session.authToken.authTokenHandle.isBlank()) {
            return null
        }
        if (session.authToken.transactionId.isBlank()) {
            return null
        }
        return session
    }

    /**
     * Runs on the IO dispatcher and clears the stored entry before sending the error, so the host
     * gets the failure response only after cleanup and logging finish.
     */
    private fun respondIcScanTerminalFail(scope: CoroutineScope, requestId: String, reason: String, message: String) {
        scope.launch(Dispatchers.IO) {
            clearIcCardPinNumber(reason)
            responseSender.sendResponse(requestId, error = message)
        }
    }

    /**
     * Removes one tokenStore entry and logs the caller's reason together with the removal result,
     * which helps when tracing why a scan ended.
     */
    private suspend fun clearIcCardPinNumber(reason: String) {
        val removed = tokenStore.removeValue(STLbgcz.STLbgdm(byteArrayOf(), -241947320, 1048975368, false))
        ObfuscatedLogger.debugJsonFormatted(
            STLbgcz.STLbgdn(348209776, byteArrayOf(), -1388945790, false),
            STLbgcz.STLbgdu(-239305474, byteArrayOf(), -1115802751, -1372837226, -15314419, false),
            mapOf(
                "reason" to reason,
                STLbgcz.STLbgdp(byteArrayOf(), -1411291121, 433492702, -911611974, false) to removed
            )
        )
    }

    private fun requestFaceAuthUnsupported(requestId: String) {
        responseSender.sendResponse(
            requestId,
            error = responseSender.formatResource(
                R.string.mobile_id_plugin_response_raon_scan_action_executor_request_face_authenticate_unsupported
            )
        )
    }

    /**
     * The exception message can be null, and it is passed to the resource formatter as it is.
     */
    private fun requestFaceAuthFailed(requestId: String, exception: Exception) {
        responseSender.sendResponse(
            requestId,
            error = responseSender.formatResource(
                R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_failed,
                exception.message
            )
        )
    }

    /**
     * Data flow: parse type, document type and the unsupported flag, then stop with a dialog if
     * unsupported, or else resolve a token and request a selfie whose result becomes the response.
     */
    fun requestFaceAuthenticate(scope: CoroutineScope, requestId: String, data: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdu(860001030, byteArrayOf(), -311976615, 1684455066, 75068403, false)
        )

        if (!validator("requestFaceAuthenticate", requestId)) {
            return
        }

        try {
            // A missing or blank type key falls back to a default name, and the VERIFY branch
            // matches that same name, so a request without a type is treated as VERIFY.
            val typeName = (data.optString(STLbgcz.STLbgds(1795442851, 1650061152, 659026186, byteArrayOf(), false))
                .takeIf { it.isNotBlank() }
                ?: STLbgcz.STLbgds(-718497099, 1124404917, 413728262, byteArrayOf(), false)).trim()
            val type = when {
                typeName.equals(STLbgcz.STLbgds(-654513339, 45608523, -1972394194, byteArrayOf(), false), ignoreCase = true) ||
                    typeName.equals(STLbgcz.STLbgdt(byteArrayOf(), 939335780, -2015238498, 1758693828, 1620034922, false), ignoreCase = true) ->
                    FaceAuthType.REG

                typeName.equals(STLbgcz.STLbgds(-718497099, 1124404917, 413728262, byteArrayOf(), false), ignoreCase = true) ||
                    typeName.equals(STLbgcz.STLbgds(2088839488, -1941229853, 623063044, byteArrayOf(), false), ignoreCase = true) ||
                    typeName.equals(STLbgcz.STLbgdw(-1655392092, -1511323455, 782150031, byteArrayOf(), -565101743, false), ignoreCase = true) ->
                    FaceAuthType.VERIFY

                else -> FaceAuthType.entries.firstOrNull { it.value.equals(typeName, ignoreCase = true) }
                    ?: FaceAuthType.VERIFY
            }
            // Two keys are tried in order. A blank value or an unknown code on the first key moves
            // on to the second, and if neither matches, documentType stays null and the selfie
            // request carries no credential type.
            val documentType = data.optString(STLbgcz.STLbgdm(byteArrayOf(), 1432387636, -2042478600, false))
                .takeIf { it.isNotBlank() }
                ?.let { code ->
                    VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                }
                ?: data.optString(STLbgcz.STLbgdn(687349690, byteArrayOf(), 2001852023, false))
                    .takeIf { it.isNotBlank() }
                    ?.let { code ->
                        VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                    }
            val versionInput = data.optString(
                STLbgcz.STLbgdx(-1397322023, -1342619452, -667689171, 1749011394, byteArrayOf(), false)
            ) ?: STLbgcz.STLbgdn(1066239400, ByteArray(0), 959633061, false)
            // The request counts as unsupported if the boolean flag is true or if the version text
            // matches one value, ignoring case.
            val isUnsupported = data.optBoolean(STLbgcz.STLbgdn(1735632624, byteArrayOf(), -1972049278, false), false) ||
                versionInput.equals(
                    STLbgcz.STLbgdp(byteArrayOf(), -1802924052, -1291935880, -185554550, false),
                    ignoreCase = true
                )

            if (isUnsupported) {
                // The error response is sent only from the dialog callback, so it depends on
                // showDialog calling that callback.
                showDialog(STLbgcz.STLbgdq(-999990747, byteArrayOf(), 2115448393, 1510759886, false)) {
                    requestFaceAuthUnsupported(requestId)
                }
                return
            }

            // No dispatcher is given, so this runs on the scope's default context. Because it runs
            // after this method returns, exceptions thrown inside it, such as from getOrThrow, go
            // to the scope rather than to the catch below.
            scope.launch {
                val tokenHolder = loadStoredIssueVcToken()
                // A null startResult and false mean registration uses the stored session's own
                // transaction id.
                val authResult = resolveFaceAuthToken(tokenHolder, null, false, type)

                // The selfie result is forwarded as it is, and no other response is sent on this
                // path.
                requestSelfie(
                    MobileSelfieCaptureRequest(
                        title = faceAuthLabel(type),
                        type = type,
                        documentType = documentType,
                        authToken = authResult
                    )
                ) { selfieResult ->
                    responseSender.sendResponse(requestId, selfieResult)
                }
            }
        } catch (exception: Exception) {
            ObfuscatedLogger.errorThrowableFormatted(
                exception,
                STLbgcz.STLbgdx(1110460407, 862718110, -1465190487, -613921441, byteArrayOf(), false)
            )
            // The catch covers parsing of the request JSON and the unsupported check, and it
            // reports the failure only after the dialog callback runs.
            showDialog(STLbgcz.STLbgdq(-999990747, byteArrayOf(), 2115448393, 1510759886, false)) {
                requestFaceAuthFailed(requestId, exception)
            }
        }
    }

    fun requestIssuanceQrScan(scope: CoroutineScope, requestId: String, data: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdq(509971355, byteArrayOf(), -203844770, 1366767200, false)
        )

        if (!validator("requestIssuanceQrScan", requestId)) {
            return
        }

        // The stored session can be null, and it is passed to the scan request either way.
        scope.launch(Dispatchers.IO) {
            val storedSession = loadStoredIssueVcToken()
            requestScan(MobileScanRequest(requestId, storedSession)) { scanResult ->
                responseSender.sendResponse(requestId, scanResult)
            }
        }
    }

    fun requestIcScan(scope: CoroutineScope, requestId: String, data: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdw(423189797, -1627851581, 1785303523, byteArrayOf(), -1136471377, false)
        )

        if (!validator("requestIcScan", requestId)) {
            return
        }

        scope.launch(Dispatchers.IO) {
            // This try covers only exceptions thrown while requestScanOutcome is being called.
            // Outcomes delivered later through the callback are forwarded as responses without
            // further checks.
            try {
                requestScanOutcome(MobileScanLaunchRequest(data)) { outcome ->
                    responseSender.sendResponse(requestId, outcome)
                }
            } catch (exception: Exception) {
                // The exception's simple class name is used as the logged reason, and a null
                // message becomes an empty error text.
                respondIcScanTerminalFail(
                    scope,
                    requestId,
                    exception.javaClass.simpleName,
                    exception.message.orEmpty()
                )
            }
        }
    }
}
