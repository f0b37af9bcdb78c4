/*
 * Answers SSI service messages with fixed, in-process responses instead of doing real wallet work.
 * A caller passes an SsiMessage to handleMessage, which picks a branch by event id, reads the
 * branch's request object from the message bundle when it needs one, and builds a DummyResponse.
 * Some branches ask the injected DummyWallet24Status about wallet existence, IDs, state, PIN
 * failures or connections. Others only compare request fields with fixed strings such as "invalid"
 * to choose a failure. Connecting a second CA sets a companion flag that later is-connected checks
 * read, so the order of those two events changes the answer.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy

import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestCaList
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestConnectSecondCa
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestPublicKey
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestResetWalletByPush
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestTempToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestUpsertAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestWalletHandle
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestWalletInformation
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCaList
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCheckWalletValidationRemote
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseClearInvalidCaConnection
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseConnectSecondCa
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDisconnectWallet
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportTempTokenPurposes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportVcTypes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletIdAndCaAppUserId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetWalletState
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIsConnected
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePinFailCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePublicKey
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseResetWalletByPush
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseUpsertAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletInformation
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletToken
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.data.TempTokenPurpose
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException

/**
 * Each response depends only on the incoming message, the shared walletStatus passed in here and
 * the companion flag below; the class keeps no other state between calls.
 */
internal class DummyWalletEventHandler2(
    private val walletStatus: DummyWallet24Status,
) {
    /**
     * Every DummyResponse built here gets 0 as its second argument. Most outcomes come back as a
     * FAIL verdict with an ErrorType id inside the response, but a few paths throw instead: an
     * unsupported temp-token purpose, empty PIN input, and any event with no branch. Branches that
     * call walletStatus inside try/catch turn its exceptions into an UNKNOWN error response; the
     * other branches let those exceptions reach the caller.
     */
    fun handleMessage(message: SsiMessage): DummyResponse {
        val event = SsiServiceEvent.from(message.eventId)
        return when (event) {
            SsiServiceEvent.EVENT_REQ_TEMP_TOKEN -> {
                val requestData = getParcelablelAs(message.bundleData, RequestTempToken::class)
                val purpose = requestData?.purpose
                // If the bundle holds no RequestTempToken, or its purpose is null, the !! throws a
                // NullPointerException before the support check runs. Only a non-null purpose
                // reaches TempTokenPurpose.isSupported.
                if (!TempTokenPurpose.isSupported(purpose!!)) {
                    throw SsiException(
                        ErrorType.ERROR_FW_UNKNOWN_TEMP_TOKEN_PURPOSE,
                        "Should update FW app for the purpose(${requestData?.purpose}).",
                    )
                }

                // Both branches report SUCCESS. With no wallet id the token field is the literal
                // four-character string "null", not a Kotlin null, so callers can't test it for
                // null.
                if (!walletStatus.walletIdExist()) {
                    DummyResponse(ResponseToken(Verdict.SUCCESS.id, "null"), 0)
                } else {
                    DummyResponse(ResponseToken(Verdict.SUCCESS.id, "token"), 0)
                }
            }
            SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE -> {
                val requestData = getParcelablelAs(message.bundleData, RequestWalletHandle::class)
                val token = requestData?.walletToken
                // The DID is fetched for the fixed key "ca" before any token check, so it is read
                // even when the token check fails first.
                val did = walletStatus.getDid("ca")

                // Checks run in a fixed order: the exact token "invalidWalletToken", then a null
                // or empty token, then a DID that is "invalidDid" or empty. For example, a valid
                // token with an empty DID skips the first two checks and returns
                // ERROR_INVALID_CA_DID.
                if (token == "invalidWalletToken") {
                    DummyResponse(ResponseWalletToken(
                        Verdict.FAIL.id,
                        errorId = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id
                    ), 0)
                } else if (token.isNullOrEmpty()) {
                    DummyResponse(ResponseWalletToken(
                        Verdict.FAIL.id,
                        errorId = ErrorType.ERROR_INVALID_INPUT_DATA.id
                    ), 0)
                } else if (did == "invalidDid" || did.isEmpty()) {
                    DummyResponse(ResponseWalletToken(
                        Verdict.FAIL.id,
                        errorId = ErrorType.ERROR_INVALID_CA_DID.id,
                        errorMessage = "cannot get CAS DIDDoc"
                    ), 0)
                } else {
                    DummyResponse(ResponseWalletToken(Verdict.SUCCESS.id, "hWalletToken"), 0)
                }
            }
            SsiServiceEvent.EVENT_GET_WALLET_INFORMATION -> {
                val requestData = getParcelablelAs(message.bundleData, RequestWalletInformation::class)
                val token = requestData?.hWalletToken

                // The sentinel "invalid" is tested before null or empty, so it gives a
                // token-verification error rather than an input error. Any other non-empty token
                // gets the same fixed WalletInformation.
                if (token == "invalid") {
                    DummyResponse(ResponseWalletInformation(
                        verdict = Verdict.FAIL.id,
                        errorId = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id,
                    ), 0)
                } else if (token.isNullOrEmpty()) {
                    DummyResponse(ResponseWalletInformation(
                        verdict = Verdict.FAIL.id,
                        errorId = ErrorType.ERROR_INVALID_INPUT_DATA.id,
                    ), 0)
                } else {
                    DummyResponse(ResponseWalletInformation(
                        walletInfo = WalletInformation("walletAuthNo", "walletId", "signedWalletId", "sakCert", "caAppId"),
                        Verdict.SUCCESS.id,
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_DISCONNECT_WALLET -> {
                // The connection check always uses the fixed package string "caller", so the
                // result depends only on walletStatus and not on who sent the message.
                return if (walletStatus.isCallerPkgConnected("caller")) {
                    DummyResponse(ResponseDisconnectWallet(verdict = Verdict.SUCCESS.id), 0)
                } else {
                    DummyResponse(
                        ResponseDisconnectWallet(Verdict.FAIL.id, ErrorType.ERROR_CA_IS_NOT_CONNECTED.id, "CA is not connected."),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH -> {
                val requestData = getParcelablelAs(message.bundleData, RequestResetWalletByPush::class)
                val walletId = requestData?.walletId
                return try {
                    val currentWalletId = walletStatus.getWalletId()
                    // The flag is true only when the requested id equals the current one under
                    // Kotlin's null-aware ==. A missing request gives a null walletId, which
                    // matches only if getWalletId also returns null. The verdict is SUCCESS either
                    // way.
                    DummyResponse(ResponseResetWalletByPush(walletId == currentWalletId, Verdict.SUCCESS.id), 0)
                } catch (e: Exception) {
                    DummyResponse(
                        ResponseResetWalletByPush(
                            verdict = Verdict.FAIL.id,
                            errorId = ErrorType.UNKNOWN.id,
                            errorMessage = "Unknown error occurred. ${e.message}"
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11 -> {
                val requestData = getParcelablelAs(message.bundleData, RequestResetWalletByPush::class)
                // Each early return below leaves handleMessage directly. Exceptions thrown by
                // walletStatus calls inside this try become an UNKNOWN FAIL response.
                return try {
                    val walletId = requestData?.walletId

                    // Step 1. Check the reset wallet by push already has done
                    if (walletId.isNullOrEmpty()) {
                        return DummyResponse(
                            ResponseResetWalletByPush(
                                verdict = Verdict.FAIL.id,
                                errorId = ErrorType.ERROR_INVALID_WALLET_ID.id,
                                errorMessage = "ERROR_INVALID_REQUEST_BY_RESET_WALLET_BY_PUSH"
                            ),
                            0
                        )
                    }
                    // When the wallet is already gone, the request is reported as already cleared
                    // rather than compared by id.
                    if (!walletStatus.walletExist()) {
                        return DummyResponse(
                            ResponseResetWalletByPush(
                                verdict = Verdict.FAIL.id,
                                errorId = ErrorType.ERROR_ALREADY_CLEARED_BY_RESET_WALLET_BY_PUSH.id,
                                errorMessage = "ERROR_ALREADY_CLEARED_BY_RESET_WALLET_BY_PUSH"
                            ),
                            0
                        )
                    }

                    // Step 2. Check the reset wallet by push requested by valid request
                    val currentWalletId = walletStatus.getWalletId()
                    // This compares the same value as the local walletId. A wallet id that differs
                    // from the current one gives ERROR_INVALID_REQUEST_BY_RESET_WALLET_BY_PUSH,
                    // while a match goes on to the success response.
                    if (requestData?.walletId != currentWalletId) {
                        return DummyResponse(
                            ResponseResetWalletByPush(
                                verdict = Verdict.FAIL.id,
                                errorId = ErrorType.ERROR_INVALID_REQUEST_BY_RESET_WALLET_BY_PUSH.id,
                                errorMessage = "ERROR_INVALID_REQUEST_BY_RESET_WALLET_BY_PUSH"
                            ),
                            0
                        )
                    }

                    // Step 3. Success cases
                    DummyResponse(ResponseResetWalletByPush(true, Verdict.SUCCESS.id), 0)
                } catch (e: Exception) {
                    DummyResponse(
                        ResponseResetWalletByPush(
                            verdict = Verdict.FAIL.id,
                            errorId = ErrorType.UNKNOWN.id,
                            errorMessage = "Unknown error occurred. ${e.message}"
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_WALLET_STATE -> {
                try {
                    // A failure in getWalletState becomes a FAIL response with the exception
                    // message appended, so this event never throws from walletStatus.
                    val walletState = walletStatus.getWalletState()
                    DummyResponse(ResponseGetWalletState(walletState, Verdict.SUCCESS.id), 0)
                } catch (e: Exception) {
                    DummyResponse(
                        ResponseGetWalletState(
                            verdict = Verdict.FAIL.id,
                            errorId = ErrorType.UNKNOWN.id,
                            errorMessage = "Error occurred during getWalletState. ${e.message}"
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY -> {
                val requestData = getParcelablelAs(message.bundleData, RequestPublicKey::class)
                // The request's keypairType must equal the ordinal of some SupportedKeypairType
                // entry. For example, if the enum has three entries, only 0, 1 and 2 succeed. A
                // missing request gives null, which no ordinal equals, so it takes the FAIL
                // branch. Reordering the enum changes which numbers are accepted.
                return if (SupportedKeypairType.values().map { it.ordinal }.contains(requestData?.keypairType)) {
                    DummyResponse(ResponsePublicKey(Verdict.SUCCESS.id, "publicKey"), 0)
                } else {
                    DummyResponse(
                        ResponsePublicKey(
                            verdict = Verdict.FAIL.id,
                            errorId = ErrorType.UNKNOWN.id,
                            errorMessage = "KeypairType is not supported",
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_UPSERT_AUTH_PIN -> {
                val requestData = getParcelablelAs(message.bundleData, RequestUpsertAuthPin::class)
                // A missing request or an empty ePwd or ePwdConfirm throws instead of returning a
                // FAIL response. Only two non-empty values reach the equality check.
                return if (requestData == null || requestData.ePwd.isEmpty() || requestData.ePwdConfirm.isEmpty()) {
                    throw SsiException(ErrorType.ERROR_INVALID_INPUT_DATA, "invalid ePwd data")
                } else if (requestData.ePwd == requestData.ePwdConfirm) {
                    DummyResponse(ResponseUpsertAuthPin(true), 0)
                } else {
                    DummyResponse(
                        ResponseUpsertAuthPin(
                            false,
                            ErrorType.ERROR_PIN_MISMATCH.id,
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_AUTH_PIN_V10 -> {
                val requestData = getParcelablelAs(message.bundleData, RequestAuthPin::class)
                // Only the exact password "wrong" fails, with a second value of 1. Any other value
                // succeeds, including a null from a missing request.
                if (requestData?.ePwd == "wrong") {
                    DummyResponse(ResponseAuthPin(false, 1), 0)
                } else {
                    DummyResponse(ResponseAuthPin(true), 0)
                }
            }
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES -> {
                // The list is fixed at five VcType ids, UNKNOWN among them, and does not depend on
                // the request or walletStatus.
                DummyResponse(
                    ResponseGetFwSupportVcTypes(
                        arrayListOf(
                            VcType.UNKNOWN.id,
                            VcType.IDENTITY.id,
                            VcType.DRIVER_LICENCE.id,
                            VcType.NATIONAL_HONOREE.id,
                            VcType.RESIDENCE_CARD.id,
                        )
                    ),
                    0
                )
            }
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES -> {
                // The thirteen ids here are fixed. They are not derived from
                // TempTokenPurpose.isSupported, which the temp-token branch checks, so the two can
                // differ if either side changes.
                DummyResponse(
                    ResponseGetFwSupportTempTokenPurposes(
                        arrayListOf(
                            TempTokenPurpose.ISSUE_DID.id,
                            TempTokenPurpose.ISSUE_VC.id,
                            TempTokenPurpose.BINDING_VC.id,
                            TempTokenPurpose.GET_VC_LIST.id,
                            TempTokenPurpose.GET_VC_DETAIL.id,
                            TempTokenPurpose.GET_AVAILABLE_VC_LIST.id,
                            TempTokenPurpose.UPDATE_ADDRESS.id,
                            TempTokenPurpose.UNBIND_VC.id,
                            TempTokenPurpose.REGISTER_SECOND_CA.id,
                            TempTokenPurpose.UPDATE_DID.id,
                            TempTokenPurpose.VERIFY_VP.id,
                            TempTokenPurpose.CHECK_VC_STATUS.id,
                            TempTokenPurpose.OTHERS.id,
                        )
                    ),
                    0
                )
            }
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID -> {
                // The wallet id is a fixed string and does not come from walletStatus.getWalletId,
                // which the reset branches use.
                DummyResponse(ResponseGetFwWalletId("walletId"), 0)
            }
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13 -> {
                DummyResponse(ResponseGetFwWalletIdAndCaAppUserId("walletId", "caAppUserId"), 0)
            }
            SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST -> {
                val requestData = getParcelablelAs(message.bundleData, RequestCaList::class)
                val token = requestData?.hWalletToken

                // This branch tests only the exact strings "invalid" and "". A null token,
                // including one from a missing request, falls through to the connection check
                // instead of failing as input error.
                if (token == "invalid") {
                    DummyResponse(ResponseCaList(null, ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id, null), 0)
                } else if (token == "") {
                    DummyResponse(ResponseCaList(null, ErrorType.ERROR_INVALID_INPUT_DATA.id, null), 0)
                } else {
                    if (walletStatus.isCallerPkgConnected("caller")) {
                        // On success the CA list is a single string holding a JSON array of two
                        // package names, not a parsed list.
                        DummyResponse(ResponseCaList("[\"com.samsung.android.spay\", \"com.example.casample\"]"), 0)
                    } else {
                        DummyResponse(ResponseCaList(null, ErrorType.ERROR_CA_IS_NOT_CONNECTED.id, null), 0)
                    }
                }
            }
            SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10 -> {
                val requestData = getParcelablelAs(message.bundleData, RequestConnectSecondCa::class)

                // A missing request makes hAuthToken null, so it fails here with
                // ERROR_MOBILE_ID_SERVER. txId is tested only against "" and "invalid", so a null
                // txId with a good auth token gets past this check.
                if (requestData?.hAuthToken == "invalid" || requestData?.hAuthToken.isNullOrEmpty() || requestData?.txId == "" || requestData?.txId == "invalid") {
                    DummyResponse(ResponseConnectSecondCa(
                        Verdict.FAIL.id,
                        ErrorType.ERROR_MOBILE_ID_SERVER.id
                    ), 0)
                } else {
                    // Wallet-token checks run only after the auth token and txId pass. "invalid"
                    // maps to a verification error, and null or empty maps to an input error.
                    if (requestData?.hWalletToken == "invalid") {
                        DummyResponse(ResponseConnectSecondCa(
                            Verdict.FAIL.id,
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id
                        ), 0)
                    } else {
                        if (requestData?.hWalletToken.isNullOrEmpty()) {
                            DummyResponse(ResponseConnectSecondCa(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_INVALID_INPUT_DATA.id
                            ), 0)
                        } else {
                            // This write is the only state change in the handler. It sets the
                            // companion flag, which makes EVENT_IS_CONNECTED_V10 return true for
                            // every instance until something outside this class sets it back to
                            // false.
                            secondCaConnected = true
                            DummyResponse(ResponseConnectSecondCa(
                                Verdict.SUCCESS.id
                            ), 0)
                        }

                    }
                }
            }
            SsiServiceEvent.EVENT_IS_CONNECTED_V10 -> {
                // The answer is true if walletStatus reports the fixed package "pkgName"
                // connected, or if a second CA was connected earlier through the companion flag.
                // Both outcomes use a SUCCESS verdict, so "not connected" is a result here, not an
                // error.
                if (walletStatus.isCallerPkgConnected("pkgName") || secondCaConnected) {
                    DummyResponse(ResponseIsConnected(
                        true,
                        Verdict.SUCCESS.id
                    ), 0)
                } else {
                    DummyResponse(ResponseIsConnected(
                        false,
                        Verdict.SUCCESS.id
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10 -> {
                try {
                    val pinFailCount = walletStatus.getPinFailCount()
                    DummyResponse(ResponsePinFailCount(
                        pinFailCount,
                        Verdict.SUCCESS.id,
                    ), 0)
                } catch (e: Exception) {
                    // When getPinFailCount throws, the count is 0 with a FAIL verdict, UNKNOWN
                    // error and an empty message. Callers must check the verdict, because a count
                    // of 0 alone does not mean success.
                    DummyResponse(ResponsePinFailCount(
                        0,
                        Verdict.FAIL.id,
                        ErrorType.UNKNOWN.id,
                        ""
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11 -> {
                // With a wallet present the result is always one cleared entry with
                // hasFailedToDisconnect set to true. Without a wallet only an
                // ERROR_WALLET_NOT_EXIST id is filled in.
                if (walletStatus.walletExist()) {
                    DummyResponse(
                        ResponseClearInvalidCaConnection(
                            clearInfosCount = 1,
                            hasFailedToDisconnect = true
                        ),
                        0
                    )
                } else {
                    DummyResponse(
                        ResponseClearInvalidCaConnection(
                            errorId = ErrorType.ERROR_WALLET_NOT_EXIST.id
                        ),
                        0
                    )
                }
            }
            SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11 -> {
                // The verdict is SUCCESS in all three branches. result is true only when a wallet
                // id exists and walletIdAvailable also holds; a missing id or an unavailable one
                // both give false.
                if (!walletStatus.walletIdExist()) {
                    DummyResponse(
                        ResponseCheckWalletValidationRemote(
                            result = false,
                            verdict = Verdict.SUCCESS.id,
                        ),
                        0
                    )
                } else if (walletStatus.walletIdAvailable()) {
                    DummyResponse(
                        ResponseCheckWalletValidationRemote(
                            result = true,
                            verdict = Verdict.SUCCESS.id,
                        ),
                        0
                    )
                } else {
                    DummyResponse(
                        ResponseCheckWalletValidationRemote(
                            result = false,
                            verdict = Verdict.SUCCESS.id,
                        ),
                        0
                    )
                }
            }
            else -> throw Exception()
        }
    }
    /**
     * The flag is a plain var shared by all instances in the process. It is written only by
     * EVENT_CONNECT_SECOND_CA_V10, so its value carries over between handlers and between tests
     * unless it is reset from outside.
     */
    companion object {
        var secondCaConnected = false
    }
}
