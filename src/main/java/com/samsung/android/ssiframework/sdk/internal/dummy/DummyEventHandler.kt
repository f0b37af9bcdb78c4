/*
 * Simulates the SSI service's replies for a test wallet. handleEvent turns the message's event id
 * into an SsiServiceEvent and unpacks the request object from the message bundle with
 * getParcelablelAs. It then compares the request's fields against fixed expected strings such as
 * "hWalletToken", "hAuthToken", "txId" and "vcId". The first check that fails returns a
 * DummyResponse holding the matching response type and an ErrorType id; a request that passes
 * every check gets a canned status, list, JSON text or shared-memory region. Most branches test
 * emptiness before equality and the wallet token before other fields, so the check order decides
 * which error a request with several bad fields reports. The class stores nothing between calls
 * and imposes no call order; the only outside state it reads is the injected DummyWallet24Status.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy

import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAvailableCredentials
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestDeleteVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestDidAssertion
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestElecSignatrueVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestElecSignatureOptions
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestEncryptedVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestGetVcStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestIcCardAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestQrAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestStartVcByVpComplete
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestSupportedProfileVersion
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCAddr
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCDetail
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCList
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAvailableCredentials
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDeleteVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDidAssertion
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureOptions
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseEncryptedVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetVcStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIcCardAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssuedVcMeta
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseQrAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseSupportedProfileVersion
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCAddr
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCDetail
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCList
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.data.VcMetaV11
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.utils.DummyParcelableUtil

class DummyEventHandler(@JvmField val dummyWallet24Status: DummyWallet24Status) {
    /**
     * Every branch of the when returns or throws, so each call yields exactly one response. Within
     * a branch, the checks run top to bottom and the first failing one wins. Most branches follow
     * the same error scheme: an empty field gives ERROR_INVALID_INPUT_DATA, a wrong wallet token
     * gives ERROR_FAILED_VERIFY_WALLET_TOKEN, a wrong auth token or txId gives
     * ERROR_MOBILE_ID_SERVER, and an unsupported type gives ERROR_FW_UNKNOWN_VC_TYPE.
     */
    fun handleEvent(message: SsiMessage): DummyResponse {
        // The converted id is kept in a local because several branches serve two or more events
        // and compare eventId again inside the branch to pick the success status.
        val eventId = SsiServiceEvent.from(message.eventId)
        when (eventId) {
            SsiServiceEvent.EVENT_VC_START, SsiServiceEvent.EVENT_START_VC_BY_QR -> {
                // The !! makes a null payload throw NullPointerException before any field check
                // runs. Branches that use ?. instead turn a null payload into an
                // ERROR_INVALID_INPUT_DATA response.
                getParcelablelAs<RequestVC>(message.bundleData)!!.let {
                    // hWalletToken이 empty인 경우
                    if (it.hWalletToken.isEmpty()) {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                        ), 0)
                    } else if (it.hWalletToken != "hWalletToken") {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                        ), 0)
                    }
                    // The type number is read here but tested only after the auth token and txId
                    // checks. A request with an unsupported type and a wrong txId therefore
                    // reports ERROR_MOBILE_ID_SERVER, not ERROR_FW_UNKNOWN_VC_TYPE.
                    val vcTypeNumber = it.vcTypeNumber
                    if (eventId == SsiServiceEvent.EVENT_VC_START) {
                        // For EVENT_VC_START, both the auth token and the txId must match in one
                        // combined condition. A mismatch in either gives the same error.
                        if (!(it.authToken == "hAuthToken" && it.txId == "txId")) {
                            return DummyResponse(ResponseVC(
                                status = "ERROR",
                                errorCode =
                                ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                            ), 0)
                        }
                    } else {
                        // The QR start path tests txId and the auth token separately. Both
                        // failures carry the same ERROR_MOBILE_ID_SERVER id, so the outcome equals
                        // the combined check above.
                        if (it.txId != "txId") {
                            return DummyResponse(ResponseVC(
                                status = "ERROR",
                                errorCode =
                                ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                            ), 0)
                        }
                        if (it.authToken != "hAuthToken") {
                            return DummyResponse(ResponseVC(
                                status = "ERROR",
                                errorCode =
                                ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                            ), 0)
                        }
                    }

                    // Type support is checked last, so it only decides the outcome when the wallet
                    // token, auth token and txId all match.
                    if (!VcType.isSupported(vcTypeNumber)) {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                        ), 0)
                    } else {
                        // Both events accept exactly the same input and differ only in the status
                        // they return: IC_AUTH for EVENT_VC_START and QR_AUTH for the QR start.
                        // Each echoes the request's txId.
                        if (eventId == SsiServiceEvent.EVENT_VC_START) {
                            return DummyResponse(ResponseVC(
                                status = "IC_AUTH",
                                txId = it.txId,
                            ), 0)
                        } else {
                            return DummyResponse(ResponseVC(
                                status = "QR_AUTH",
                                txId = it.txId,
                            ), 0)
                        }
                    }
                }
            }

            SsiServiceEvent.EVENT_2ND_VC_START -> {
                // No !! here: a null payload leaves request?.hWalletToken null, and isNullOrEmpty
                // treats that like an empty token.
                val request = getParcelablelAs<RequestVC>(message.bundleData)
                // hWalletToken이 empty인 경우
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode =
                        ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                // Apart from emptiness, the token's value is not compared, and txId, authToken and
                // the type are not checked. Any non-empty token therefore gets VP_AUTH with
                // whatever txId the request carried.
                return DummyResponse(ResponseVC(
                    status = "VP_AUTH",
                    txId = request?.txId,
                ), 0)
            }


            SsiServiceEvent.EVENT_UNBIND_VC -> {
                // The unbind branch checks, in order: token emptiness, then the exact token, then
                // the vcId, and reports a distinct error for each.
                val request = getParcelablelAs<RequestDeleteVC>(message.bundleData)
                if (request?.walletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseDeleteVC(
                        deleteResult = 0,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                // A null request makes the left side null, which differs from the literal, so it
                // returns here. Every line after this one therefore sees a non-null request.
                if (request?.walletToken != "hWalletToken") {
                    return DummyResponse(ResponseDeleteVC(
                        deleteResult = 0,
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                }
                // An empty vcId and the literal "invalidVcId" both count as a missing credential.
                // Neither is treated as invalid input.
                if (request.vcId.isEmpty() || request.vcId == "invalidVcId") {
                    return DummyResponse(ResponseDeleteVC(
                        deleteResult = 0,
                        errorCode = ErrorType.ERROR_VC_CANNOT_FIND.getId()
                    ), 0)
                }
                // Any other vcId deletes successfully. isDeletionRequired is true only for exactly
                // "vcId1"; for example, "vcId2" gives deleteResult 1 with isDeletionRequired
                // false.
                return DummyResponse(ResponseDeleteVC(
                    deleteResult = 1,
                    isDeletionRequired = request.vcId == "vcId1"
                ))
            }

            SsiServiceEvent.EVENT_DELETE_VC_V11 -> {
                // The V11 delete checks only that the wallet token is non-empty. Unlike unbind, it
                // never compares the token or the vcId.
                val request = getParcelablelAs<RequestDeleteVC>(message.bundleData)
                if (request?.walletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseDeleteVC(
                        deleteResult = 0,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                // Every request that passes the emptiness check gets the same reply: deletion
                // succeeded and is required.
                return DummyResponse(ResponseDeleteVC(
                    deleteResult = 1,
                    isDeletionRequired = true,
                ))
            }

            SsiServiceEvent.EVENT_VC_ADDRESS_START -> {
                // Address start checks, in order: token emptiness, the token value, authToken,
                // txId, then vcId, and only then type support.
                val request = getParcelablelAs<RequestVCAddr>(message.bundleData)!!
                if (request.hWalletToken.isEmpty()) {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                if (request.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                }
                if (request.authToken != "hAuthToken") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                }
                if (request.txId != "txId") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                }
                // vcId must be exactly "vcId". Any other value, including an empty one, reports
                // ERROR_VC_UNBOUND rather than invalid input.
                if (request.vcId != "vcId") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_VC_UNBOUND.getId()
                    ), 0)
                }
                if (!VcType.isSupported(request.vcTypeNumber)) {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                    ), 0)
                }
                // Success moves the flow to the VC_ISSUE status and echoes the request's txId.
                return DummyResponse(ResponseVCAddr(
                    status = "VC_ISSUE",
                    txId = request.txId,
                ))
            }

            SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE -> {
                // Address issue checks the same fields as address start, but tests type support
                // right after the wallet token. An unsupported type combined with a wrong
                // authToken therefore reports ERROR_FW_UNKNOWN_VC_TYPE here but
                // ERROR_MOBILE_ID_SERVER in the start branch.
                val request = getParcelablelAs<RequestVCAddr>(message.bundleData)!!
                if (request.hWalletToken.isEmpty()) {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                if (request.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                }
                if (!VcType.isSupported(request.vcTypeNumber)) {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                    ), 0)
                }
                if (request.authToken != "hAuthToken") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                }
                if (request.txId != "txId") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                }
                if (request.vcId != "vcId") {
                    return DummyResponse(ResponseVCAddr(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_VC_UNBOUND.getId()
                    ), 0)
                }
                // Success here ends the address flow with the COMPLETE status and echoes txId.
                return DummyResponse(ResponseVCAddr(
                    status = "COMPLETE",
                    txId = request.txId,
                ), 0)
            }

            SsiServiceEvent.EVENT_VC_STATUS -> {
                // A null payload is treated as an empty token, because request?.walletToken is
                // then null.
                val request = getParcelablelAs<RequestGetVcStatus>(message.bundleData)
                if (request?.walletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseGetVcStatus(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                // After this comparison passes, request is non-null, which lets the next check
                // read request.vcId directly.
                if (request?.walletToken != "hWalletToken") {
                    return DummyResponse(ResponseGetVcStatus(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                }
                // An unknown vcId gets the status-specific
                // ERROR_VC_STATUS_CHECK_FAIL_NOT_SAVED_VC_ID, not the generic "cannot find" error
                // used by other branches.
                if (request.vcId != "vcId") {
                    return DummyResponse(ResponseGetVcStatus(
                        errorCode = ErrorType.ERROR_VC_STATUS_CHECK_FAIL_NOT_SAVED_VC_ID.getId()
                    ), 0)
                }
                // The only status this branch ever reports is VcStatus.NORMAL, and only for vcId
                // exactly "vcId".
                return DummyResponse(ResponseGetVcStatus(
                    vcStatus = VcStatus.NORMAL.code,
                ), 0)
            }

            SsiServiceEvent.EVENT_ISSUE_VC_V11 -> {
                getParcelablelAs<RequestVC>(message.bundleData)!!.let {
                    // hWalletToken이 empty인 경우
                    if (it.hWalletToken.isEmpty()) {
                        // Error replies in this branch pass an empty vcInfoJson rather than
                        // leaving it unset. A reader can therefore always parse the field as a
                        // string.
                        return DummyResponse(ResponseIssuedVcMeta(
                            status = "ERROR",
                            vcInfoJson = "",
                            errorCode =
                            ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                        ), 0)
                    } else if (it.hWalletToken != "hWalletToken") {
                        return DummyResponse(ResponseIssuedVcMeta(
                            status = "ERROR",
                            vcInfoJson = "",
                            errorCode =
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                        ), 0)
                    }
                    // txId and authToken are tested together, and a mismatch in either gives the
                    // same ERROR_MOBILE_ID_SERVER.
                    if (!(it.txId == "txId" && it.authToken == "hAuthToken")) {
                        return DummyResponse(ResponseIssuedVcMeta(
                            status = "ERROR",
                            vcInfoJson = "",
                            errorCode =
                            ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                        ), 0)
                    }
                    if (!VcType.isSupported(it.vcTypeNumber)) {
                        return DummyResponse(ResponseIssuedVcMeta(
                            status = "ERROR",
                            vcInfoJson = "",
                            errorCode =
                            ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                        ), 0)
                    } else {

                        // All metadata is fixed except vcTypeNumber, which is copied from the
                        // request. The issued credential therefore carries whatever supported type
                        // the caller asked for.
                        val vcInfo = VcMetaV11(
                            vcId = "vcId",
                            vcTypeNames = "testName",
                            vcTypeNumber = it.vcTypeNumber,
                            expirationDate = "2024-07-08T23:59:59",
                            isBound = true
                        )
                        // Gson turns the VcMetaV11 object into the JSON text that the response
                        // carries in vcInfoJson.
                        val vcInfoJson =  Gson().toJson(vcInfo).toString()

                        return DummyResponse(ResponseIssuedVcMeta(
                            status = "COMPLETE",
                            vcInfoJson = vcInfoJson,
                            txId = it.txId,
                        ), 0)
                    }
                }
            }

            SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14, SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14 -> {
                // Both list events read the same request type but validate it differently, chosen
                // by the eventId test below.
                val request = getParcelablelAs<RequestVCList>(message.bundleData)
                if (eventId == SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14) {
                    // The all-list branch has no separate emptiness check. A null payload, an
                    // empty token or any other wrong token all report
                    // ERROR_FAILED_VERIFY_WALLET_TOKEN here, never ERROR_INVALID_INPUT_DATA.
                    if (request?.hWalletToken != "hWalletToken") {
                        return DummyResponse(ResponseVCList(
                            vcListJson = null,
                            errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                        ), 0)
                    }
                    // The explicit == true means a null flag behaves like false. The flagged list
                    // holds four entries with vcTypeNumber 1, 2, 3 and 6, and vcStatusCode 0, 9, 1
                    // and 2. Each entry also carries vcStatusUpdateSuccess true.
                    if (request.needToUpdateAllVcStatus == true) {
                        return DummyResponse(ResponseVCList(
                            vcListJson = "[{ \"vcId\": \"vcId1\", \"vcTypeNames\": \"identitycard\", \"vcTypeNumber\": 1," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 1, \"vcStatusCode\": 0, \"vcStatusUpdateSuccess\": true}," +
                                    "{ \"vcId\": \"vcId2\", \"vcTypeNames\": \"mdriverlic\", \"vcTypeNumber\": 2," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 2, \"vcStatusCode\": 9, \"vcStatusUpdateSuccess\": true}," +
                                    "{ \"vcId\": \"vcId3\", \"vcTypeNames\": \"nmidentity\", \"vcTypeNumber\": 3," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 3, \"vcStatusCode\": 1, \"vcStatusUpdateSuccess\": true}," +
                                    "{ \"vcId\": \"vcId4\", \"vcTypeNames\": \"rsdcdid\", \"vcTypeNumber\": 6," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 4, \"vcStatusCode\": 2, \"vcStatusUpdateSuccess\": true}]"
                        ), 0)
                    } else {
                        // Without the flag, the same four entries are returned without
                        // vcStatusUpdateSuccess, so a reader must treat that field as optional.
                        return DummyResponse(ResponseVCList(
                            vcListJson = "[{ \"vcId\": \"vcId1\", \"vcTypeNames\": \"identitycard\", \"vcTypeNumber\": 1," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 1, \"vcStatusCode\": 0}," +
                                    "{ \"vcId\": \"vcId2\", \"vcTypeNames\": \"mdriverlic\", \"vcTypeNumber\": 2," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 2, \"vcStatusCode\": 9}," +
                                    "{ \"vcId\": \"vcId3\", \"vcTypeNames\": \"nmidentity\", \"vcTypeNumber\": 3," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 3, \"vcStatusCode\": 1}," +
                                    "{ \"vcId\": \"vcId4\", \"vcTypeNames\": \"rsdcdid\", \"vcTypeNumber\": 6," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 4, \"vcStatusCode\": 2}]"
                        ), 0)
                    }
                } else {
                    // The valid-list branch only requires a non-empty token. Its value is never
                    // compared, so "abc" succeeds here but would fail in the all-list branch.
                    if (request?.hWalletToken.isNullOrEmpty()) {
                        return DummyResponse(ResponseVCList(
                            vcListJson = null,
                            errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                        ), 0)
                    }
                    // The valid list always has one entry, vcId1 with vcTypeNumber 2, and no
                    // vcStatusCode. The flag only adds vcStatusUpdateSuccess.
                    if (request?.needToUpdateAllVcStatus == true) {
                        return DummyResponse(ResponseVCList(
                            vcListJson = "[{ \"vcId\": \"vcId1\", \"vcTypeNames\": \"mdriverlic\", \"vcTypeNumber\": 2," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 1, \"vcStatusUpdateSuccess\": true}]"
                        ), 0)
                    } else {
                        return DummyResponse(ResponseVCList(
                            vcListJson = "[{ \"vcId\": \"vcId1\", \"vcTypeNames\": \"mdriverlic\", \"vcTypeNumber\": 2," +
                                    "\"expirationDate\": \"2024-05-08T20:28:00\", \"isBound\": true, \"referenceCount\": 1}]"
                        ), 0)
                    }
                }
            }

            // All five detail event variants share exactly the same checks and reply, so these
            // events cannot be told apart from the output.
            SsiServiceEvent.EVENT_GET_VC_DETAIL, SsiServiceEvent.EVENT_GET_VC_DETAIL_V11,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15, SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_MGF1_SHA1_V17 -> {
                val request = getParcelablelAs<RequestVCDetail>(message.bundleData)
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseVCDetail(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                }
                if (request?.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseVCDetail(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                }
                // After the token checks, the vcId must be exactly "vcId", or the reply is
                // ERROR_VC_CANNOT_FIND.
                if (request.vcId != "vcId") {
                    return DummyResponse(ResponseVCDetail(
                        errorCode = ErrorType.ERROR_VC_CANNOT_FIND.getId()
                    ), 0)
                }
                // A wrong public key reports ERROR_TA_INTERNAL_ERROR, not invalid input. Tests
                // that expect that error can trigger it with any pubKeyBase58 other than the
                // literal.
                if (request.pubKeyBase58 != "pubKeyBase58") {
                    return DummyResponse(ResponseVCDetail(
                        errorCode = ErrorType.ERROR_TA_INTERNAL_ERROR.getId()
                    ), 0)
                }

                // The literal is used here only for its byte count. It is all ASCII, so
                // toByteArray gives 22 bytes, and vcDetailDataLength is always 22.
                val vcInfoEnc = "{\"vcInfo\": \"enc_data\"}".toByteArray()

                // The region comes from DummyParcelableUtil.getSharedMemory() and does not depend
                // on the request. It is paired in the response with the fixed length above.
                val vcInfoDataShm = DummyParcelableUtil.getSharedMemory()

                return DummyResponse(ResponseVCDetail(
                    vcDetailDataShm = vcInfoDataShm,
                    vcDetailDataLength = vcInfoEnc.size,
                ), 0)
            }

            SsiServiceEvent.EVENT_IC_AUTH -> {
                // The !! makes a null payload throw instead of returning an error response.
                val request = getParcelablelAs<RequestIcCardAuth>(message.bundleData)!!
                // The PIN is checked before any token. A request with both an empty PIN and a bad
                // token therefore reports ERROR_INVALID_INPUT_DATA.
                if (request.eUserPin.isNullOrEmpty() || request.eUserPin == "invalid") {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId(),
                    ), 0)
                }
                // In this branch, tokens are rejected only when empty or equal to the literal
                // "invalid". Any other non-empty auth token or txId passes.
                if (request.hAuthToken.isNullOrEmpty() || request.hAuthToken == "invalid") {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId(),
                    ), 0)
                } else if (request.txId.isNullOrEmpty() || request.txId == "invalid") {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId(),
                    ), 0)
                } else if (request.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId(),
                    ), 0)
                } else if (request.hWalletToken.isNullOrEmpty() || request.hWalletToken == "invalid") {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId(),
                    ), 0)
                } else if (!VcType.isSupported(request.vcType)) {
                    return DummyResponse(ResponseIcCardAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                    ), 0)
                } else {
                    // Passing every check moves the flow on to FACE_AUTH and echoes txId.
                    return DummyResponse(ResponseIcCardAuth(
                        status = "FACE_AUTH",
                        txId = request.txId,
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_QR_AUTH_V10 -> {
                val request = getParcelablelAs<RequestQrAuth>(message.bundleData)
                // These are equality tests with "", so a null payload matches neither literal and
                // passes this check. The next condition then catches it through
                // request?.hWalletToken == null.
                if (request?.qrText == "" || request?.qrText == "invalid") {
                    return DummyResponse(ResponseQrAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken == null || request.hWalletToken == "") {
                    return DummyResponse(ResponseQrAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.hWalletToken == "invalid") {
                    return DummyResponse(ResponseQrAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.hAuthToken == "" || request.hAuthToken == "invalid") {
                    return DummyResponse(ResponseQrAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                } else if (request.txId == "" || request.txId == "invalid") {
                    return DummyResponse(ResponseQrAuth(
                        status = null,
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                } else {
                    return DummyResponse(ResponseQrAuth(
                        status = "FACE_AUTH",
                        txId = request.txId,
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS -> {
                val request = getParcelablelAs<RequestAvailableCredentials>(message.bundleData)
                // A null payload counts as an empty token, because the ?. call yields null.
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseAvailableCredentials(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseAvailableCredentials(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.profile.isNullOrEmpty()) {
                    return DummyResponse(ResponseAvailableCredentials(
                        errorCode = ErrorType.ERROR_VP_SP_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.profile != "profile") {
                    return DummyResponse(ResponseAvailableCredentials(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else {
                    // Success returns the fixed string "availableCredentials", whatever the
                    // request's other fields are.
                    return DummyResponse(ResponseAvailableCredentials(
                        avCredentials = "availableCredentials"
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_GET_DID_ASSERTION -> {
                val request = getParcelablelAs<RequestDidAssertion>(message.bundleData)
                // The nonce is checked before the wallet token. A null payload fails neither nonce
                // comparison and is caught by the token check below.
                if (request?.nonce == "" || request?.nonce == "invalid") {
                    return DummyResponse(ResponseDidAssertion(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseDidAssertion(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken == "invalid") {
                    return DummyResponse(ResponseDidAssertion(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else {
                    return DummyResponse(ResponseDidAssertion(
                        result = "didAssertion"
                    ), 0)
                }
            }
            // Both encrypted-VP event versions share these checks and this reply.
            SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP, SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15 -> {
                val request = getParcelablelAs<RequestEncryptedVp>(message.bundleData)
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.profile.isNullOrEmpty()) {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_VP_SP_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.profile != "profile") {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.selectedCredentials.isNullOrEmpty()) {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.selectedCredentials != "selectedCredentials") {
                    return DummyResponse(ResponseEncryptedVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else  {

                    // The literal is used only for its byte count, 27 bytes, which becomes
                    // encryptedVpLength.
                    val encryptedVp = "{\"encryptedVp\": \"enc_data\"}".toByteArray()

                    // The region comes from the same helper as the detail branch, independent of
                    // the request.
                    val encryptedVpShm = DummyParcelableUtil.getSharedMemory()

                    return DummyResponse(ResponseEncryptedVp(
                        encryptedVpShm = encryptedVpShm,
                        encryptedVpLength = encryptedVp.size,
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10 -> {
                val request = getParcelablelAs<RequestElecSignatureOptions>(message.bundleData)
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.profile.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_VP_SP_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.profile != "profile") {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.signatureProfile.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_VP_ELEC_SIGNATURE_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.signatureProfile != "sigProfile") {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (!dummyWallet24Status.walletIdAvailable()) {
                    return DummyResponse(ResponseElecSignatureOptions(
                        errorCode = ErrorType.ERROR_INVALID_WALLET_ID.getId(),
                        nce ="Fail"
                    ), 0)
                }
                else {
                    return DummyResponse(ResponseElecSignatureOptions(
                        result = "elecSignatureOptions"
                    ), 0)
                }
            }
            // All three signature-VP event versions share this handling. Unlike the options
            // branch, none of them consults the wallet-id state.
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V10, SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V15, SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16 -> {
                val request = getParcelablelAs<RequestElecSignatrueVp>(message.bundleData)
                if (request?.hWalletToken.isNullOrEmpty()) {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.profile.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_VP_SP_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.profile != "profile") {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.sigProfile.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_VP_ELEC_SIGNATURE_PROFILE_EMPTY.getId()
                    ), 0)
                } else if (request.sigProfile != "sigProfile") {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.selectedCredentials.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.selectedCredentials != "selectedCredentials") {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.sigVpOptions.isEmpty()) {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.sigVpOptions != "sigVpOptions") {
                    return DummyResponse(ResponseElecSignatureVp(
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else {
                    // The literal is used only for its byte count, 30 bytes, which becomes
                    // encryptedSigVpLength.
                    val encryptedSigVp = "{\"encryptedSigVp\": \"enc_data\"}".toByteArray()

                    val encryptedSigVpShm = DummyParcelableUtil.getSharedMemory()

                    return DummyResponse(ResponseElecSignatureVp(
                        encryptedSigVpShm = encryptedSigVpShm,
                        encryptedSigVpLength = encryptedSigVp.size,
                    ), 0)
                }
            }
            SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10 -> {
                val request = getParcelablelAs<RequestSupportedProfileVersion>(message.bundleData)
                // Only the exact values "" and "invalid" are rejected. Any other token, even one
                // that is not "hWalletToken", gets the fixed "supportedVersion" result.
                if (request?.hWalletToken == "") {
                    return DummyResponse(ResponseSupportedProfileVersion(
                        result = "",
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request?.hWalletToken == "invalid") {
                    return DummyResponse(ResponseSupportedProfileVersion(
                        result = "",
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else {
                    return DummyResponse(ResponseSupportedProfileVersion(
                        result = "supportedVersion"
                    ), 0)
                }
            }
            // Both events run identical checks: token emptiness, the token value, txId, authToken,
            // then type.
            SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11, SsiServiceEvent.EVENT_START_VC_BY_VP_V15  -> {
                getParcelablelAs<RequestVC>(message.bundleData)!!.let {
                    // hWalletToken이 empty인 경우
                    if (it.hWalletToken.isEmpty()) {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                        ), 0)
                    } else if (it.hWalletToken != "hWalletToken") {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                        ), 0)
                    }
                    if (it.txId != "txId") {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                        ), 0)
                    }
                    if (it.authToken != "hAuthToken") {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                        ), 0)
                    }
                    if (!VcType.isSupported(it.vcTypeNumber)) {
                        return DummyResponse(ResponseVC(
                            status = "ERROR",
                            errorCode =
                            ErrorType.ERROR_FW_UNKNOWN_VC_TYPE.getId()
                        ), 0)
                    } else {
                        // The event alone picks the success status: FACE_AUTH for the migration
                        // start and MIC_AUTH for the VP-based start, each echoing txId.
                        if (eventId == SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11) {
                            return DummyResponse(ResponseVC(
                                status = "FACE_AUTH",
                                txId = it.txId,
                            ), 0)
                        } else {
                            return DummyResponse(ResponseVC(
                                status = "MIC_AUTH",
                                txId = it.txId,
                            ), 0)
                        }
                    }
                }
            }
            SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15 -> {
                // This event reads a RequestStartVcByVpComplete but replies with ResponseVC. The
                // !! makes a null payload throw.
                val request = getParcelablelAs<RequestStartVcByVpComplete>(message.bundleData)!!
                if (request.hWalletToken.isEmpty()) {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_INVALID_INPUT_DATA.getId()
                    ), 0)
                } else if (request.hWalletToken != "hWalletToken") {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.getId()
                    ), 0)
                } else if (request.txId != "txId") {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                } else if (request.authToken != "hAuthToken") {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                } else if (request.encAuthCode == "encAuthCode") {
                    return DummyResponse(ResponseVC(
                        status = "FACE_AUTH",
                        txId = request.txId,
                    ), 0)
                } else {
                    return DummyResponse(ResponseVC(
                        status = "ERROR",
                        errorCode = ErrorType.ERROR_MOBILE_ID_SERVER.getId()
                    ), 0)
                }
            }
            else -> {
                // Any event without a branch above throws a plain Exception with no message
                // instead of returning a response. Callers must either send only handled events or
                // catch this.
                throw Exception()
            }
        }
    }
}
