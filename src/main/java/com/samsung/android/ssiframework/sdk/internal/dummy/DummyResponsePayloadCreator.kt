/*
 * Turns an incoming SsiMessage into a DummyResponse, choosing the path by the event id in the
 * message. Most events are passed on to one of three handler classes, each built fresh per call
 * around the same DummyWallet24Status, so any state they read or change is shared through that one
 * object. Key expiry, DID document renewal and DID document issue are answered here, by checking
 * request fields in a fixed order and returning the first matching failure, or success. Any other
 * event throws.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy

import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestRenewDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestUserIdentify
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssueDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseKeyExpiryPeriod
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseRenewDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType

/**
 * Holds the DummyWallet24Status that is read for key expiry and handed to every handler this class
 * creates.
 */
internal class DummyResponsePayloadCreator(val dummyWallet24Status: DummyWallet24Status) {
    /**
     * Looks up the event, then either delegates to a handler, builds a fixed response, or throws;
     * branches that end in an explicit return leave the method directly with that response.
     */
    fun createPayload(request: SsiMessage): DummyResponse {
        logi { "create, $request" }
        // The resolved event is kept in a variable so the fallback branch can name it in its
        // exception text.
        return when (val event = SsiServiceEvent.from(request.eventId)) {
            // Events in this group go to a new DummyEventHandler, and its handleEvent result is
            // returned unchanged.
            SsiServiceEvent.EVENT_VC_START,
            SsiServiceEvent.EVENT_START_VC_BY_QR,
            SsiServiceEvent.EVENT_UNBIND_VC,
            SsiServiceEvent.EVENT_DELETE_VC_V11,
            SsiServiceEvent.EVENT_2ND_VC_START,
            SsiServiceEvent.EVENT_VC_ADDRESS_START,
            SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE,
            SsiServiceEvent.EVENT_VC_STATUS,
            SsiServiceEvent.EVENT_ISSUE_VC_V11,
            SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14,
            SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14,
            SsiServiceEvent.EVENT_GET_DID_VERIFICATION_METHOD,
            SsiServiceEvent.EVENT_GET_VC_DETAIL,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_V11,
            SsiServiceEvent.EVENT_IC_AUTH,
            SsiServiceEvent.EVENT_QR_AUTH_V10,
            SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS,
            SsiServiceEvent.DEPRECATED_DEEVENT_REQUEST_ENCRYPTED_VP,
            SsiServiceEvent.EVENT_GET_DID_ASSERTION,
            SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP,
            SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V10,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V15,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16,
            SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10,
            SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11,
            SsiServiceEvent.EVENT_START_VC_BY_VP_V15,
            SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_MGF1_SHA1_V17 -> DummyEventHandler(dummyWallet24Status).handleEvent(
                request
            )

            // Events in this group go to a new DummyWalletEventHandler through dispatch, and its
            // result is returned unchanged.
            SsiServiceEvent.EVENT_GET_BIO_STATUS,
            SsiServiceEvent.EVENT_FACE_AUTH,
            SsiServiceEvent.EVENT_GET_FACE_TEMPLATES_COUNT,
            SsiServiceEvent.EVENT_FINGERPRINT_AUTH,
            SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11,
            SsiServiceEvent.EVENT_CREATE_FACE_ACCESS_TOKEN_V11,
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11,
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11,
            SsiServiceEvent.EVENT_ISSUE_FACE_REGISTER_TOKEN_HANDLE_V11,
            SsiServiceEvent.EVENT_HAS_ENROLLED_FINGERPRINT_V11 -> DummyWalletEventHandler(dummyWallet24Status).dispatch(
                request
            )

            // Events in this group go to a new DummyWalletEventHandler2 through handleMessage, and
            // its result is returned unchanged.
            SsiServiceEvent.EVENT_REQ_TEMP_TOKEN,
            SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE,
            SsiServiceEvent.EVENT_GET_WALLET_INFORMATION,
            SsiServiceEvent.EVENT_DISCONNECT_WALLET,
            SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11,
            SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH,
            SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11,
            SsiServiceEvent.EVENT_WALLET_STATE,
            SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY,
            SsiServiceEvent.EVENT_UPSERT_AUTH_PIN,
            SsiServiceEvent.EVENT_AUTH_PIN_V10,
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES,
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES,
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID,
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13,
            SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST,
            SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10,
            SsiServiceEvent.EVENT_IS_CONNECTED_V10,
            SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10,
            SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11 -> DummyWalletEventHandler2(
                dummyWallet24Status
            ).handleMessage(request)

            // The answer depends only on the current keyExpiryDate held by the shared status
            // object, not on anything in the request.
            SsiServiceEvent.EVENT_GET_KEY_EXPIRY_PERIOD -> {
                val keyExpiryDate = dummyWallet24Status.keyExpiryDate
                // A missing date gives FAIL with ERROR_INVALID_DID_DOC and a message; any set date
                // is returned as is with SUCCESS.
                if (keyExpiryDate == null) {
                    DummyResponse(
                        payload = ResponseKeyExpiryPeriod(
                            null,
                            Verdict.FAIL.id,
                            ErrorType.ERROR_INVALID_DID_DOC.id,
                            "expiry date is null"
                        )
                    )
                } else DummyResponse(payload = ResponseKeyExpiryPeriod(keyExpiryDate, Verdict.SUCCESS.id))
            }

            // Reads a RequestRenewDidDoc from the message bundle; the checks below run in order
            // and the first true one decides the response.
            SsiServiceEvent.EVENT_RENEW_DID_DOCUMENT -> {
                val requestRenewDidDoc: RequestRenewDidDoc? =
                    request.bundleData.getParcelablelAs<RequestRenewDidDoc>()
                when {
                    // Applies only when the request was read: an empty or "invalid" hAuthToken or
                    // txId gives ERROR_MOBILE_ID_SERVER. For example, hAuthToken "invalid" with an
                    // empty hWalletToken stops here, because this check comes first.
                    requestRenewDidDoc?.run {
                        hAuthToken == ""
                                || hAuthToken == "invalid"
                                || txId == ""
                                || txId == "invalid"
                    } ?: false -> {
                        return DummyResponse(
                            payload = ResponseRenewDidDoc(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_MOBILE_ID_SERVER.id
                            )
                        )
                    }
                    // Also true when no request could be read, because the safe call yields null,
                    // so a missing request ends as ERROR_INVALID_INPUT_DATA.
                    requestRenewDidDoc?.hWalletToken.isNullOrEmpty() -> {
                        return DummyResponse(
                            payload = ResponseRenewDidDoc(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_INVALID_INPUT_DATA.id
                            )
                        )
                    }
                    // Only reached with a non-empty wallet token, so this catches the literal
                    // "invalid" and reports ERROR_FAILED_VERIFY_WALLET_TOKEN.
                    requestRenewDidDoc?.hWalletToken == "invalid" -> return DummyResponse(
                        payload = ResponseRenewDidDoc(
                            Verdict.FAIL.id,
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id
                        )
                    )
                    else -> return DummyResponse(payload = ResponseRenewDidDoc(Verdict.SUCCESS.id))
                }
            }

            // Reads a RequestUserIdentify from the message bundle and checks it in a fixed order:
            // identity fields, then server fields, then the wallet token.
            SsiServiceEvent.EVENT_ISSUE_DID_DOCUMENT -> {
                val requestUserIdentify: RequestUserIdentify? =
                    request.bundleData.getParcelablelAs<RequestUserIdentify>()
                when {
                    // An empty or "invalid" ci, sci or hpNo gives ERROR_INVALID_INPUT_DATA; a null
                    // request skips this check, since the elvis turns it into false.
                    requestUserIdentify?.run {
                        ci == "" || ci == "invalid"
                                || sci == "" || sci == "invalid"
                                || hpNo == "" || hpNo == "invalid"
                    } ?: false -> {
                        return DummyResponse(
                            payload = ResponseIssueDidDoc(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_INVALID_INPUT_DATA.id
                            )
                        )
                    }
                    // An empty or "invalid" txId or hAuthToken gives ERROR_MOBILE_ID_SERVER. For
                    // example, ci "a", sci "b", hpNo "c", txId "invalid" and an empty hWalletToken
                    // stop here, before the wallet token is looked at.
                    requestUserIdentify?.run {
                        txId == "" || txId == "invalid"
                                || hAuthToken == "" || hAuthToken == "invalid"
                    } ?: false -> {
                        return DummyResponse(
                            payload = ResponseIssueDidDoc(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_MOBILE_ID_SERVER.id
                            )
                        )
                    }
                    // A null or empty hWalletToken, or a request that could not be read, gives
                    // ERROR_INVALID_INPUT_DATA, the same code as the identity check, so the two
                    // cannot be told apart by code alone.
                    requestUserIdentify?.hWalletToken.isNullOrEmpty() -> {
                        return DummyResponse(
                            payload = ResponseIssueDidDoc(
                                Verdict.FAIL.id,
                                ErrorType.ERROR_INVALID_INPUT_DATA.id
                            )
                        )
                    }
                    // A wallet token equal to "invalid" gives ERROR_FAILED_VERIFY_WALLET_TOKEN;
                    // any other non-empty token that passed the earlier checks gets SUCCESS.
                    requestUserIdentify?.hWalletToken == "invalid" -> return DummyResponse(
                        payload = ResponseIssueDidDoc(
                            Verdict.FAIL.id,
                            ErrorType.ERROR_FAILED_VERIFY_WALLET_TOKEN.id
                        )
                    )
                    else -> return DummyResponse(payload = ResponseIssueDidDoc(Verdict.SUCCESS.id))
                }
            }
            else -> {
                // Events not listed in any branch get no response; the caller receives this
                // exception with the event in its message.
                throw Exception("not Implemented $event")
            }
        }
    }
}
