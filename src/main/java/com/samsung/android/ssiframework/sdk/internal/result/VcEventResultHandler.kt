/*
 * Routes the result message of a credential event to the callback registered under its message id,
 * all inside the constructor. The callback is looked up once, before any decoding; if there is
 * none, the event id is logged and nothing else happens. The eventId then picks the response class
 * to read from the bundle. Every branch applies one rule: a null resultCode delivers the whole
 * response, a non-null code goes to deliverError with failCause, and a missing response gives
 * UNKNOWN with an empty message. EVENT_IC_AUTH delivers one failure code as a result, and unmapped
 * events are logged and reported as UNKNOWN.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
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
import com.samsung.android.ssiframework.sdk.exception.ErrorType

internal class VcEventResultHandler(ssiMessage: SsiMessage, connectionHelper: ConnectionHelper) {

    /**
     * Handles the result carried by ssiMessage and passes it, or its error code, to the api callback.
     *
     * @param ssiMessage is the result message
     * @param connectionHelper supplies the api callback
     */
    init { run handle@{
        // Resolved before the eventId check, so a message with no registered callback is dropped
        // whatever its event, and an unmapped event with a callback still gets an error.
        val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId)
            ?: run {
                val message = "apiCallback is null " + ssiMessage.eventId
                ErrorLogger.logError(
                    message, "message", "EventVCResultHandler", message, "SSIFramework_SDK"
                )
                return@handle
            }
        // Logged after the null check, so this always prints a real callback object.
        val message = "apiCallback is $apiCallback"
        InfoLogger.logInfo(
            message, "message", "EventVCResultHandler", message, "SSIFramework_SDK"
        )

        // Event ids listed together share one response class. Trace for EVENT_START_VC_BY_QR: a
        // ResponseVC whose resultCode is set goes to deliverError(resultCode, failCause), one with
        // a null resultCode goes to deliverResult, and a bundle without a ResponseVC gives
        // deliverError(UNKNOWN.id, ""). A new event id needs its own entry here; otherwise it
        // falls to else and the caller receives UNKNOWN.
        when (ssiMessage.eventId) {
            SsiServiceEvent.EVENT_VC_START.id,
            SsiServiceEvent.EVENT_START_VC_BY_QR.id,
            SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11.id,
            SsiServiceEvent.EVENT_START_VC_BY_VP_V15.id,
            SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15.id,
            -> {
                // The five start variants, including the two VP-based ones, all decode the same
                // ResponseVC.
                ssiMessage.bundleData.getParcelablelAs(ResponseVC::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // EVENT_UNBIND_VC and EVENT_DELETE_VC_V11 both read ResponseDeleteVC and handle it the
            // same way, in separate branches.
            SsiServiceEvent.EVENT_UNBIND_VC.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseDeleteVC::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }

            }
            // Same handling as the unbind branch above, for the versioned delete event.
            SsiServiceEvent.EVENT_DELETE_VC_V11.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseDeleteVC::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }

            }
            SsiServiceEvent.EVENT_IC_AUTH.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseIcCardAuth::class)?.let { result ->
                    result.resultCode?.let {
                        // The PIN-verify-failed code is passed through deliverResult together with
                        // the whole ResponseIcCardAuth, so the caller sees it as a result whose
                        // resultCode it must check; any other non-null code goes to deliverError.
                        if (it == ErrorType.ERROR_IC_CARD_VERIFY_PIN_FAILED.id) {
                            apiCallback.deliverResult(result)
                        } else {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        }
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // Only the V10 QR authentication event is mapped; results for it are read as
            // ResponseQrAuth.
            SsiServiceEvent.EVENT_QR_AUTH_V10.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseQrAuth::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // The valid-only and the all-credentials list requests both return a ResponseVCList,
            // so one branch serves both.
            SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14.id,
            SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14.id
            -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseVCList::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // The five detail variants differ in their event ids only; every one of them is read
            // as ResponseVCDetail.
            SsiServiceEvent.EVENT_GET_VC_DETAIL.id,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_V11.id,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15.id,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15.id,
            SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_MGF1_SHA1_V17.id,
            -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseVCDetail::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // A status request reads ResponseGetVcStatus and follows the common result-or-error
            // rule.
            SsiServiceEvent.EVENT_VC_STATUS.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseGetVcStatus::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // The start and issue steps of the address flow share the ResponseVCAddr type.
            SsiServiceEvent.EVENT_VC_ADDRESS_START.id,
            SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE.id,
            -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseVCAddr::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseAvailableCredentials::class)
                    ?.let { result ->
                        result.resultCode?.let {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        } ?: apiCallback.deliverResult(result)
                    } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseSupportedProfileVersion::class)
                    ?.let { result ->
                        result.resultCode?.let {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        } ?: apiCallback.deliverResult(result)
                    } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // The plain and V15 encrypted-VP requests both yield ResponseEncryptedVp.
            SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP.id,
            SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15.id,
            -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseEncryptedVp::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseElecSignatureOptions::class)
                    ?.let { result ->
                        result.resultCode?.let {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        } ?: apiCallback.deliverResult(result)
                    } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // Three versions of the signature-VP request share ResponseElecSignatureVp; the
            // options request above uses its own class.
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V10.id,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V15.id,
            SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16.id,
            -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseElecSignatureVp::class)
                    ?.let { result ->
                        result.resultCode?.let {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        } ?: apiCallback.deliverResult(result)
                    } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            // An issue request returns issued-credential metadata as ResponseIssuedVcMeta rather
            // than a ResponseVC.
            SsiServiceEvent.EVENT_ISSUE_VC_V11.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseIssuedVcMeta::class)
                    ?.let { result ->
                        result.resultCode?.let {
                            apiCallback.deliverError(result.resultCode!!, result.failCause)
                        } ?: apiCallback.deliverResult(result)
                    } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            SsiServiceEvent.EVENT_GET_DID_ASSERTION.id -> {
                ssiMessage.bundleData.getParcelablelAs(ResponseDidAssertion::class)?.let { result ->
                    result.resultCode?.let {
                        apiCallback.deliverError(result.resultCode!!, result.failCause)
                    } ?: apiCallback.deliverResult(result)
                } ?: run {
                    apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }
            else -> {
                // Reached for any event id not matched above; the bundle is not read at all.
                val unknownMessage = "Unknown eventId : " + ssiMessage.eventId
                ErrorLogger.logError(
                    unknownMessage, "message", "EventVCResultHandler", unknownMessage, "SSIFramework_SDK"
                )
                // The caller still receives one error, with UNKNOWN's id and an empty message, for
                // an event that this handler does not map.
                apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
            }
        }
    } }
}
