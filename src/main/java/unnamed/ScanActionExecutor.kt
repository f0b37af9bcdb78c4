/*
 * Handles scan-triggered requests and prepares face-authentication tokens for them. Each public
 * entry point logs a marker and passes its id and the serialized payload to pinChecker. A false
 * result ends the call with no reply, and a true one lets the request continue and launch work on
 * the caller's scope. Face-authentication requests have their payload parsed first. Missing
 * required data or a parsing exception raises an error dialog, and confirming it sends an error
 * reply through logSink. resolveFaceAuthToken chooses which purpose token backs a face check.
 * requestNotifySuccessfulVcConnectResults hands each issued credential to vcConnectCallback. All
 * collaborators are injected as constructor vals, so the class keeps no mutable state of its own.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The scanId and transactionKey parameters of the public methods shadow the constructor fields of
 * the same names, so inside those methods the caller's value is the one used.
 */
internal class ScanActionExecutor(
    private val issuanceService: WalletInteractor,
    private val authRepository: AuthRepository,
    private val serverConfig: IssuanceService,
    private val logSink: ErrorMessages,
    private val vcConnectCallback: suspend (String, String, String, String?) -> Unit,
    private val pinChecker: (issueSessionId: String, pinNumber: String) -> Boolean,
    private val showErrorDialog: (title: String, onConfirm: () -> Unit) -> Unit,
    private val clearIcCardPinAction: suspend () -> Boolean,
    private val icScanCallbackLog: (payloadJson: String) -> Unit,
    private val completionAction: suspend () -> Unit,
    private val faceAuthCallback: (request: SelfieCaptureRequest, callback: (JsonResult) -> Unit) -> Unit,
    private val icScanCallback: (request: ScanActionExecutorRequest, callback: (IcScanResult) -> Unit) -> Unit,
    private val issuanceScanCallback: (request: ScanActionExecutorRequest2, callback: (AuthOutcome) -> Unit) -> Unit,
    private val scanId: String,
    private val transactionKey: String,
    private val deviceId: String,
    private val terminalId: String,
) {

    /**
     * The when is an exhaustive expression over FaceAuthType, so adding an enum entry will not
     * compile until it gets a label here.
     */
    private fun faceAuthTypeLabel(type: FaceAuthType): String =
        when (type) {
            FaceAuthType.REG -> STLbgcz.STLbgdn(-361729300, byteArrayOf(), 74281375, false)
            FaceAuthType.VERIFY -> STLbgcz.STLbgdu(-378429286, byteArrayOf(), -1135590505, -191554101, -1882826745, false)
        }

    private fun respondIcScanTerminalFail(scope: CoroutineScope, scanId: String, opId: String, errorCode: String) {
        scope.launch(Dispatchers.Default) {
        }
    }

    fun requestIssuanceQrScan(
        scope: CoroutineScope,
        transactionKey: String,
        payload: JSONObject,
    ) {
        AppLogger.d(STLbgcz.STLbgdw(-119721861, 419368138, -911348943, byteArrayOf(), -103048202, false))
        // The gate receives the transaction key and the whole payload as a JSON string. A false
        // result returns without logging or replying.
        if (!pinChecker(transactionKey, payload.toString())) {
            return
        }
        scope.launch(Dispatchers.Default) {
        }
    }

    fun requestIcScan(
        scope: CoroutineScope,
        scanId: String,
        payload: JSONObject,
    ) {
        AppLogger.d(STLbgcz.STLbgdm(byteArrayOf(), -1557686045, 1688913975, false))
        // This uses the same gate as the other entry points, keyed by scanId here. On false,
        // nothing is launched.
        if (!pinChecker(scanId, payload.toString())) {
            return
        }
        scope.launch(Dispatchers.Default) {
            // Only the scan id is passed to this callback, on Dispatchers.Default, after the gate
            // passes.
            icScanCallbackLog(scanId)
        }
    }

    /**
     * Picks a token in priority order. The fake-info flag selects the binding token, any non-REG
     * type selects the submit token, and REG reuses a complete flow-state token or else fetches an
     * issue token. Each branch records its own purpose pair in the snapshot.
     */
    private suspend fun resolveFaceAuthToken(
        flowState: VcIssueFlowState?,
        type: FaceAuthType,
        isFakeInfo: Boolean,
    ): FaceAuthTokenSnapshot {
        // This check runs before the type check, so isFakeInfo=true with REG still yields the
        // BINDING_VC token.
        if (isFakeInfo) {
            val bindingToken = issuanceService.getPurposeToken(
                WalletPurpose.BINDING_VC,
                GovernmentMobileIdServerPurpose.BINDING_VC,
            )
            return FaceAuthTokenSnapshot(
                bindingToken.walletTokenHandle,
                bindingToken.authToken.authTokenHandle,
                bindingToken.authToken.transactionId,
                bindingToken.authToken.expirationTime,
                bindingToken.authToken.walletId,
                STLbgcz.STLbgdu(-972851093, byteArrayOf(), -168750273, 1356821379, -1872650577, false),
                WalletPurpose.BINDING_VC,
                GovernmentMobileIdServerPurpose.BINDING_VC,
            )
        }
        // With the current enum, this means VERIFY. Only REG without fake info reaches the
        // flow-state path below.
        if (type != FaceAuthType.REG) {
            val submitToken = issuanceService.getPurposeToken(
                WalletPurpose.SUBMIT_VP,
                GovernmentMobileIdServerPurpose.SUBMIT_VP,
            )
            return FaceAuthTokenSnapshot(
                submitToken.walletTokenHandle,
                submitToken.authToken.authTokenHandle,
                submitToken.authToken.transactionId,
                submitToken.authToken.expirationTime,
                submitToken.authToken.walletId,
                STLbgcz.STLbgdr(146454179, 1033679011, byteArrayOf(), -1916888031, false),
                WalletPurpose.SUBMIT_VP,
                GovernmentMobileIdServerPurpose.SUBMIT_VP,
            )
        }

        // Reuse the token already held by the issue flow when it is complete
        val walletTokenHandle = flowState?.walletTokenHandle
            ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false)
        val authToken = flowState?.authToken
        // If the flow state's transaction id is blank, the auth token's id is used instead. For
        // example, flowState.transactionId="" with authToken.transactionId="T1" gives "T1".
        val transactionId = (flowState?.transactionId
            ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false)).ifBlank {
            authToken?.transactionId ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false)
        }
        // All three values must be non-blank to reuse the flow state. A null flowState or a blank
        // handle falls through to a fresh ISSUE_VC fetch.
        if (
            walletTokenHandle.isNotBlank() &&
            !authToken?.authTokenHandle.isNullOrBlank() &&
            transactionId.isNotBlank()
        ) {
            // Only the handle and transaction id were checked above. Expiration time and wallet id
            // fall back to a default when absent and are passed unchecked.
            return FaceAuthTokenSnapshot(
                walletTokenHandle,
                authToken?.authTokenHandle ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false),
                transactionId,
                authToken?.expirationTime ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false),
                authToken?.walletId ?: STLbgcz.STLbgdn(859437299, ByteArray(0), -471121047, false),
                STLbgcz.STLbgdt(byteArrayOf(), -1137677997, -864553222, -1349304864, -1983531972, false),
                WalletPurpose.ISSUE_VC,
                GovernmentMobileIdServerPurpose.ISSUE_VC,
            )
        }
        // This point is reached when the flow state is null or incomplete, and the issue-purpose
        // token is requested from the server.
        val issuedToken = issuanceService.getPurposeToken(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
        )
        return FaceAuthTokenSnapshot(
            issuedToken.walletTokenHandle,
            issuedToken.authToken.authTokenHandle,
            issuedToken.authToken.transactionId,
            issuedToken.authToken.expirationTime,
            issuedToken.authToken.walletId,
            STLbgcz.STLbgdr(1484038666, 664667538, byteArrayOf(), 1937017014, false),
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
        )
    }

    /**
     * Nothing is sent when the result lacks the issued array.
     */
    private suspend fun requestNotifySuccessfulVcConnectResults(
        result: JSONObject,
        faceAuthTokenSnapshot: FaceAuthTokenSnapshot,
    ) {
        val issuedList = result.optJSONArray(
            STLbgcz.STLbgdv(-833724327, -624479147, byteArrayOf(), 2466293, 916319423, false)
        ) ?: return

        val idAlias = faceAuthTokenSnapshot.transactionIdAlias
        val walletId = faceAuthTokenSnapshot.walletIdentifier
        // Both the alias and the wallet id are needed for every callback. If either is blank, the
        // method logs which one is blank and sends nothing at all.
        if (idAlias.isBlank() || walletId.isBlank()) {
            AppLogger.d(
                STLbgcz.STLbgdm(byteArrayOf(), -789837246, -38299574, false),
                faceAuthTokenSnapshot.transactionIdAlias.isBlank(),
                faceAuthTokenSnapshot.walletIdentifier.isBlank(),
            )
            return
        }

        // Entries that are not JSON objects are skipped, so a mixed array only forwards its
        // objects.
        for (i in 0 until issuedList.length()) {
            val item = issuedList.optJSONObject(i) ?: continue
            val vcAlias = item.toString().ifBlank { item.toString() }.trim()
            if (vcAlias.isBlank()) continue

            // Each callback runs in runCatching, so a failure for one credential is logged with
            // its alias and JSON, and the loop moves on to the next. The fourth argument becomes
            // null when that optional field is blank.
            runCatching {
                vcConnectCallback(
                    faceAuthTokenSnapshot.transactionIdAlias,
                    faceAuthTokenSnapshot.walletIdentifier,
                    vcAlias,
                    item.optString(
                        STLbgcz.STLbgdx(651428266, -201635161, 2066903529, 1034580090, byteArrayOf(), false)
                    ).takeIf { it.isNotBlank() },
                )
            }.exceptionOrNull()?.let { err ->
                AppLogger.e(
                    err,
                    STLbgcz.STLbgdp(byteArrayOf(), -2078285735, -618904523, 1824989588, false),
                    vcAlias,
                    item.toString(),
                )
            }
        }
    }

    /**
     * Removes one stored key from authRepository and records an event with the request id and the
     * value remove returned.
     */
    private suspend fun clearIcCardPinNumber(requestId: String) {
        val removed = authRepository.remove(STLbgcz.STLbgdn(899105669, byteArrayOf(), 1404924582, false))
        AppLogger.event(
            STLbgcz.STLbgdp(byteArrayOf(), 1514296908, -1887851524, -2037201447, false),
            STLbgcz.STLbgdv(-402170086, -792589053, byteArrayOf(), -480507499, -1000277359, false),
            mapOf(
                "requestId" to requestId,
                STLbgcz.STLbgdu(1561496665, byteArrayOf(), -249222152, -1025583018, -874803256, false) to removed,
            ),
        )
    }

    fun requestFaceAuthenticate(
        scope: CoroutineScope,
        scanId: String,
        payload: JSONObject,
    ) {
        AppLogger.d(STLbgcz.STLbgdn(1454351447, byteArrayOf(), -1859701867, false))
        // Payload parsing starts only after the gate passes.
        if (!pinChecker(scanId, payload.toString())) {
            return
        }
        try {
            // A blank or missing operation field falls back to the same constant that the first
            // VERIFY branch compares against, so an absent field resolves to VERIFY.
            val opType = (payload.optString(
                STLbgcz.STLbgdp(byteArrayOf(), 1539302540, -1657105449, -344573043, false)
            ).ifBlank { null } ?: STLbgcz.STLbgdm(byteArrayOf(), -145497364, 1797480615, false)).trim()
            // Each type accepts two labels, compared case-insensitively. Any other text is matched
            // against the enum's value field, and unknown text defaults to VERIFY rather than
            // failing.
            val operationType = when {
                opType.equals(STLbgcz.STLbgdo(-1249043780, -482808082, byteArrayOf(), false), ignoreCase = true) ||
                    opType.equals(STLbgcz.STLbgds(1227384228, -425376975, -1814945556, byteArrayOf(), false), ignoreCase = true) ->
                    FaceAuthType.REG
                opType.equals(STLbgcz.STLbgdm(byteArrayOf(), -145497364, 1797480615, false), ignoreCase = true) ||
                    opType.equals(STLbgcz.STLbgdo(-2031499509, -754656914, byteArrayOf(), false), ignoreCase = true) ->
                    FaceAuthType.VERIFY
                else -> FaceAuthType.entries.firstOrNull { it.value.equals(opType, ignoreCase = true) }
                    ?: FaceAuthType.VERIFY
            }

            // The credential type may come under either of two keys
            val vcTypeCode = payload.optString(
                STLbgcz.STLbgdo(-340426606, 2043362614, byteArrayOf(), false)
            ).ifBlank { null }
            // The code is matched case-insensitively against each VerifiableCredentialType code.
            // vcType stays null when both keys are absent or unmatched, and that does not stop the
            // request.
            var vcType = vcTypeCode?.let { code ->
                VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
            }
            if (vcType == null) {
                val fallbackCode = payload.optString(
                    STLbgcz.STLbgdt(byteArrayOf(), -111298729, -1066594030, 1083495048, -826776000, false)
                ).ifBlank { null }
                vcType = fallbackCode?.let { code ->
                    VerifiableCredentialType.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                }
            }

            // The list is read only when this flag is true, and it defaults to false when missing.
            val requiresList = payload.optBoolean(
                STLbgcz.STLbgdo(1870062515, -2074308348, byteArrayOf(), false),
                false,
            )
            val items = if (requiresList) {
                payload.optList(STLbgcz.STLbgdx(-1901071302, -318912332, 1312110062, -426689285, byteArrayOf(), false))
            } else {
                emptyList()
            }
            // A true flag with an empty or missing list is treated as missing required data.
            // Confirming the dialog sends the error reply for scanId, and the method returns
            // before launching.
            if (requiresList && items.isEmpty()) {
                showErrorDialog(STLbgcz.STLbgdq(1918319438, byteArrayOf(), -2138337052, -30133528, false)) {
                    logSink.respondError(
                        scanId,
                        message = logSink.getString(
                            R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data
                        ),
                    )
                }
                return
            }

            scope.launch {
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing is logged and shown in the same dialog. The reply
            // includes the exception's message in the failure string.
            AppLogger.e(e, STLbgcz.STLbgds(1844217647, 681704369, -941845119, byteArrayOf(), false))
            showErrorDialog(STLbgcz.STLbgdq(1918319438, byteArrayOf(), -2138337052, -30133528, false)) {
                logSink.respondError(
                    scanId,
                    message = logSink.getString(
                        R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_failed,
                        e.message,
                    ),
                )
            }
        }
    }
}
