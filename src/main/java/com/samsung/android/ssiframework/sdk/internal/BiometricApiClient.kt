/*
 * Sends fingerprint and face authentication requests and biometric status queries to the SSI
 * service as Android Messages, and routes the service's replies back to callers. Each request
 * method builds a Message with an event id, the clientMessenger as reply target and an optional
 * payload, then passes it to runApi together with a result holder or mapper. Authentication
 * methods return an AuthSignal built from the id that runApi returns, while the suspend queries
 * park the caller inside suspendCancellableCoroutine until a reply is delivered. Replies come back
 * through runCallback, which dispatches on the event id of the incoming SsiMessage.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.os.Bundle
import android.os.Message
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.AuthFromGovResultListenerV11
import com.samsung.android.ssiframework.sdk.AuthResultListener
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FACE_AUTH
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FACE_AUTH_START
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FACE_SECURE_OBJECT
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FINGERPRINT_AUTH
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FINGERPRINT_AUTH_SET_CMD
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_FINGERPRINT_SECURE_OBJECT
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_GET_BIO_STATUS
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_GET_FACE_TEMPLATES_COUNT
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent.EVENT_HAS_ENROLLED_FINGERPRINT_V11
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuthV16
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestBioStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseBioStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTemplatesCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseHasEnrolledFingerprint
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.data.BindingVcInfo
import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.data.BioType
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient
import com.samsung.android.ssiframework.sdk.internal.result.FaceAuthResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.FaceAuthResultHolder
import com.samsung.android.ssiframework.sdk.internal.result.FaceRegisterResultHolder
import com.samsung.android.ssiframework.sdk.internal.result.FingerprintAuthResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.FingerprintAuthResultHolder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Client for biometric events; it relies on the connectionHelper and clientMessenger inherited
 * from ApiClient for user identity, reply routing and response lookup.
 */
internal class BiometricApiClient(connectionHelper: ConnectionHelper) : ApiClient(connectionHelper) {
    override fun getTag(): String = "disabled"

    @Throws(SsiException::class)
    fun fPAuth(bundle: Bundle, listener: AuthResultListener): AuthSignal {
        // A missing appUserId aborts before any Message is obtained or sent, so the service never
        // sees a request without a user.
        val appUserId = connectionHelper.appUserId ?: throw SsiException(ErrorType.ERROR_INVALID_CA_APP_USER_ID)
        val resultHolder = FingerprintAuthResultHolder(listener)
        val message = Message.obtain()
        message.setEventId(EVENT_FINGERPRINT_AUTH.id)
        message.setReplyTo(clientMessenger)
        val type = AuthType.FINGERPRINT_AUTH
        // The caller's bundle travels to the service inside RequestAuth, alongside the fingerprint
        // type id.
        val requestAuth = RequestAuth(type.id, hAuthToken = "", bundle = bundle)
        message.setPayload(requestAuth)
        // runApi sends the message and returns a signal id, and the holder's fingerprintMapper is
        // registered to receive the results for it.
        val signalId = runApi(message, resultHolder.fingerprintMapper)
        // The AuthSignal keeps the signal id, appUserId and clientMessenger so the caller can
        // address this specific running request later.
        return AuthSignal(type, connectionHelper, signalId, appUserId, clientMessenger)
    }

    @Throws(SsiException::class)
    fun faceAuth(listener: AuthResultListener): AuthSignal {
        val appUserId = connectionHelper.appUserId ?: throw SsiException(ErrorType.ERROR_INVALID_CA_APP_USER_ID)
        val resultHolder = FaceAuthResultHolder(listener)
        val message = Message.obtain()
        message.setEventId(EVENT_FACE_AUTH.id)
        message.setReplyTo(clientMessenger)
        val type = AuthType.FACE_AUTH
        // Plain face auth sends only the type id; the government variants below reuse the same
        // request class with tokens and VC data filled in.
        val requestAuth = RequestAuthV16(type.id)
        message.setPayload(requestAuth)
        val signalId = runApi(message, resultHolder.faceMapper)
        return AuthSignal(type, connectionHelper, signalId, appUserId, clientMessenger)
    }

    @Throws(SsiException::class)
    fun faceAuthFromGovForBindingVc(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        bindingVcInfoList: List<BindingVcInfo>,
        listener: AuthFromGovResultListenerV11
    ): AuthSignal {
        // Input is validated before appUserId is checked, so for example an empty txId raises
        // ERROR_INVALID_INPUT_DATA even when appUserId is also null.
        if (hWalletToken.isEmpty() || hAuthToken.isEmpty() || txId.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, hAuthToken, txId"
            )
        }
        val appUserId = connectionHelper.appUserId ?: throw SsiException(ErrorType.ERROR_INVALID_CA_APP_USER_ID)
        val type = AuthType.FACE_AUTH_FROM_GOV_FOR_BINDING_VC
        val resultHolder = FaceRegisterResultHolder(type, listener)
        val fromGovMsg = Message.obtain()//FACE_AUTH_FROM_GOV_FOR_BINDING_VC
        // Both government face flows use EVENT_FACE_AUTH, so the service tells them apart only by
        // the type id in the RequestAuthV16 payload.
        fromGovMsg.setEventId(EVENT_FACE_AUTH.id)

        fromGovMsg.setReplyTo(clientMessenger)
        // The BindingVcInfo list is sent as a single JSON string; with Gson an empty list
        // serializes to "[]" and is still sent.
        val requestData = Gson().toJson(bindingVcInfoList)
        val requestEnrollFromGov = RequestAuthV16(
            type.id,
            hWalletToken = hWalletToken,
            hAuthToken = hAuthToken,
            txId = txId,
            bindingVcInfos = requestData
        )
        fromGovMsg.setPayload(requestEnrollFromGov)
        val signalId = runApi(fromGovMsg, resultHolder.faceMapper)
        return AuthSignal(type, connectionHelper, signalId, appUserId, clientMessenger)
    }

    @Throws(SsiException::class)
    fun faceAuthFromGovForIssueVc(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        bindingVcInfoList: List<BindingVcInfo>,
        listener: AuthFromGovResultListenerV11
    ): AuthSignal {
        if (hAuthToken.isEmpty() || txId.isEmpty() || hWalletToken.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, caDid, hAuthToken, txId"
            )
        }
        val appUserId = connectionHelper.appUserId ?: throw SsiException(ErrorType.ERROR_INVALID_CA_APP_USER_ID)
        // Apart from this type id, which also goes into FaceRegisterResultHolder, the request is
        // built exactly like the binding variant.
        val type = AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC
        val resultHolder = FaceRegisterResultHolder(type, listener)
        val fromGovMsg = Message.obtain() //FACE_AUTH_FROM_GOV_FOR_ISSUE_VC
        fromGovMsg.setEventId(EVENT_FACE_AUTH.id)
        fromGovMsg.setReplyTo(clientMessenger)
        val requestData = Gson().toJson(bindingVcInfoList)
        val requestFromGov = RequestAuthV16(
            type.id,
            hWalletToken = hWalletToken,
            hAuthToken = hAuthToken,
            txId = txId,
            bindingVcInfos = requestData
        )
        fromGovMsg.setPayload(requestFromGov)
        val signalId = runApi(fromGovMsg, resultHolder.faceMapper)
        return AuthSignal(type, connectionHelper, signalId, appUserId, clientMessenger)
    }

    /**
     * The continuation is handed to BiometricCallback, so the coroutine stays suspended until the
     * reply for this message is delivered through runCallback.
     */
    suspend fun getBioStatus(type: BioType): BioStatus = suspendCancellableCoroutine { impl ->
        val resultHolder = BiometricCallback(impl, this)
        val getBioStatusMsg = Message.obtain() //status
        getBioStatusMsg.setEventId(EVENT_GET_BIO_STATUS.id)
        getBioStatusMsg.setReplyTo(clientMessenger)
        // Only the requested BioType id is sent; the status comes back as a ResponseBioStatus
        // under EVENT_GET_BIO_STATUS.
        val request = RequestBioStatus(type.id)
        getBioStatusMsg.setPayload(request)
        runApi(getBioStatusMsg, resultHolder)
    }

    suspend fun getEnrolledFaceTemplatesCount(): Int = suspendCancellableCoroutine{ impl ->
        val resultHolder = BiometricIntCallback(impl, this)
        val getFaceTemplateCountMsg = Message.obtain() //GET_FACE_TEMPLATES_COUNT
        getFaceTemplateCountMsg.setEventId(EVENT_GET_FACE_TEMPLATES_COUNT.id)
        getFaceTemplateCountMsg.setReplyTo(clientMessenger)
        // This query carries no payload; the event id alone identifies the request.
        runApi(getFaceTemplateCountMsg, resultHolder)
    }

    suspend fun hasEnrolledFingerprints(): Boolean = suspendCancellableCoroutine { impl ->
        val resultHolder = BiometricBooleanCallback(impl, this)
        val hasEnrolledFingerprintMsg = Message.obtain() //HAS_ENROLLED_FINGERPRINT
        hasEnrolledFingerprintMsg.setEventId(EVENT_HAS_ENROLLED_FINGERPRINT_V11.id)
        hasEnrolledFingerprintMsg.setReplyTo(clientMessenger)
        runApi(hasEnrolledFingerprintMsg, resultHolder)
    }

    override fun runCallback(ssiMessage: SsiMessage) {
        // EVENT_FACE_AUTH_START replies are left out of the info log, while every other event is
        // logged before dispatch.
        if (ssiMessage.eventId != EVENT_FACE_AUTH_START.id) {
            val eventLog = "runCallback : $ssiMessage"
            InfoLogger.logInfo(
                eventLog,
                "message",
                "BiometricApiClient",
                eventLog,
                "SSIFramework_SDK"
            )
        }
        // The when has no else branch, so a reply with any other event id is logged but otherwise
        // ignored.
        when (ssiMessage.eventId) {
            // All three face events go to FaceAuthResultHandler, constructed with the message and
            // connectionHelper.
            EVENT_FACE_AUTH.id,
            EVENT_FACE_AUTH_START.id,
            EVENT_FACE_SECURE_OBJECT.id -> FaceAuthResultHandler(ssiMessage, connectionHelper)
            // All three fingerprint events go to FingerprintAuthResultHandler in the same way.
            EVENT_FINGERPRINT_AUTH.id,
            EVENT_FINGERPRINT_AUTH_SET_CMD.id,
            EVENT_FINGERPRINT_SECURE_OBJECT.id -> FingerprintAuthResultHandler(ssiMessage, connectionHelper)
            EVENT_GET_BIO_STATUS.id -> {
                val response = ssiMessage.bundleData.getParcelablelAs<ResponseBioStatus>()
                // A null resultCode is treated as success: status is passed to BioStatus.from and
                // delivered. Any non-null code, for example 5, is delivered as an error together
                // with failCause. A missing response also has a null resultCode, so it takes the
                // success branch with a null status.
                when (val resultCode = response?.resultCode) {
                    // If prepareResponse returns null for this messageId, the safe calls mean
                    // nothing is delivered.
                    null -> connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverResult(BioStatus.from(response?.status))
                    else -> connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(resultCode, response?.failCause)
                }
            }
            EVENT_GET_FACE_TEMPLATES_COUNT.id -> {
                val response = ssiMessage.bundleData.getParcelablelAs<ResponseFaceTemplatesCount>()
                // A null count, whether from a missing response or a missing field, becomes
                // ERROR_RESULT_DATA_EMPTY; a count of 0 is a valid result and is delivered as 0.
                val result = response?.count
                connectionHelper.prepareResponse(ssiMessage.messageId)
                    ?.let { callback ->
                        result?.let {
                            // The callback receives the result only when a pending response exists
                            // for the messageId; otherwise the reply is dropped.
                            callback.deliverResult(result)
                        } ?: callback.deliverError(ErrorType.ERROR_RESULT_DATA_EMPTY.id, null)
                    }
            }
            EVENT_HAS_ENROLLED_FINGERPRINT_V11.id -> {
                val response = ssiMessage.bundleData.getParcelablelAs<ResponseHasEnrolledFingerprint>()
                // The pending response is looked up before the payload is inspected, so the lookup
                // happens for empty replies too.
                val prepareResponse = connectionHelper.prepareResponse(ssiMessage.messageId)
                // A missing ResponseHasEnrolledFingerprint yields ERROR_RESULT_DATA_EMPTY;
                // otherwise hasEnrolled is delivered as is, including false.
                response?.let {
                    prepareResponse?.deliverResult(response.hasEnrolled)
                } ?: prepareResponse?.deliverError(ErrorType.ERROR_RESULT_DATA_EMPTY.id, null)
            }

        }
    }
}
