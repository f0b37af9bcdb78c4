/*
 * Bridges suspend callers to a separate service over Android Messenger. Most methods here pack
 * their arguments into a request payload on a Message that carries an event id and this client's
 * reply messenger. They pass it to the inherited runApi together with a per-call callback object
 * that holds the coroutine continuation, and stay suspended until that continuation is resumed or
 * cancelled. The request id that runApi returns is kept in a local variable, so a cancellation
 * handler registered afterwards can send a cancel message for that id and call prepareResponse on
 * it. unbindVc instead hands sending, waiting and cancellation to runApiWithCancellationHandling
 * with a result mapper. Incoming result messages are routed through runCallback, and service error
 * codes become SsiException through getEnforceException.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.content.Intent
import android.os.Message
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAgree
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
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDeleteVC
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.UnbindingResult
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient
import com.samsung.android.ssiframework.sdk.internal.result.VcEventResultHandler
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Takes the ConnectionHelper only to pass it to ApiClient; the inherited connectionHelper and
 * clientMessenger are what the methods here use to send requests, send cancels and receive
 * replies.
 */
class VcApiClient(connectionHelper: ConnectionHelper): ApiClient(connectionHelper) {

    /**
     * Name passed as the first argument of LogMessageFormatter in this class's log lines, next to
     * the shared log tag SSIFramework_SDK.
     */
    override fun getTag(): String = "VcApiClient"

    /**
     * Builds a VcEventResultHandler from the incoming message and the connection helper; the
     * instance is not stored, so whatever handling it does has to happen when it is constructed.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        VcEventResultHandler(ssiMessage, connectionHelper)
    }

    /**
     * Maps a service error code and optional cause text to the exception this client raises, which
     * is always an SsiException.
     */
    override fun getEnforceException(code: Int, cause: String?): Throwable {
        return SsiException(code, cause)
    }

    /**
     * Starts a VC flow and suspends until the service answers with a VcStartResult. hasIcCard
     * picks the event: true, the default, sends EVENT_VC_START, and false sends
     * EVENT_START_VC_BY_QR. The same eventCode is reused for the cancel message, so the cancel
     * names the event that was actually sent.
     */
    suspend fun startVc(hAuthToken: String, txId: String, hWalletToken: String, vcType: VcType,
                        agreeList: List<TermsAndConditions>?, hasIcCard : Boolean = true): VcStartResult {
        val tag = "startVc ${txId}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        // Declared outside the suspend block so that the cancellation handler, which runs later,
        // reads the id runApi assigned. If runApi returns null, it stays null and no cancel is
        // sent.
        var requestId: String? = null
        val eventCode = if (hasIcCard) SsiServiceEvent.EVENT_VC_START.id else SsiServiceEvent.EVENT_START_VC_BY_QR.id
        // The block runs at once on the calling coroutine, so the callback holding this
        // continuation exists before runApi sends anything.
        val data = suspendCancellableCoroutine<VcStartResult> { continuation ->
            val callback = StartVcCallback(continuation, this@VcApiClient)
            val gson = Gson()
            // A null agreeList stays null here, so Gson writes the text null instead of an array;
            // an empty list becomes [].
            val agreeListData = agreeList?.map {
                RequestAgree(it.code, it.agree, it.caAppId)
            }

            // The anonymous TypeToken subclass keeps the List<RequestAgree> type that erasure
            // would otherwise drop, so Gson serialises each RequestAgree by its fields. toString()
            // on the tree then gives the compact JSON text put into the payload.
            val jsonString =  gson.toJsonTree(agreeListData, object : TypeToken<List<RequestAgree>>() {}.getType())

            // setReplyTo points the service at clientMessenger, so the reply comes back to this
            // client rather than to whoever owns the message.
            val send = Message.obtain()
                .setEventId(eventCode)
                .setReplyTo(clientMessenger)
                .setPayload(
                    RequestVC(
                        hAuthToken,
                        txId,
                        hWalletToken,
                        vcType.id,
                        jsonString.toString()
                    )
                )
            // runApi sends the message together with the callback that owns the continuation. The
            // coroutine stays suspended until that callback resumes it or the caller cancels.
            requestId = runApi(send, callback)
            // Registered after runApi, so requestId is already set when the handler runs. It
            // repeats onCancel's two steps inline using the numeric eventCode, which in this
            // method depends on hasIcCard.
            continuation.invokeOnCancellation {
                requestId?.let { messageId ->
                    connectionHelper.sendCancelMessage(Message.obtain().setEventId(eventCode).setMessageId(messageId))
                    connectionHelper.prepareResponse(messageId, true)
                }
            }
        }
        return data
    }

    // Asks the service to cancel the pending request and drops its response.
    fun onCancel(event: SsiServiceEvent, messageId: String?) {
        val tag = "onCancel ${event}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        // A null id means runApi gave no request to refer to, so no cancel message is sent and no
        // response is prepared.
        if (messageId != null) {
            connectionHelper.sendCancelMessage(Message.obtain().setEventId(event.id).setMessageId(messageId))
            connectionHelper.prepareResponse(messageId, true)
        }
    }

    /**
     * Same request shape as startVc, a RequestVC carrying the agreement JSON, but always sent as
     * EVENT_START_VC_BY_VP_V15 and completed through StartVcByVpCallback.
     */
    suspend fun startVcByVp(hAuthToken: String, txId: String, hWalletToken: String, vcType: VcType,
                            agreeList: List<TermsAndConditions>?): VcStartResult {
        val tag = "startVcByVp ${txId}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val eventCode = SsiServiceEvent.EVENT_START_VC_BY_VP_V15.id
        val data = suspendCancellableCoroutine<VcStartResult> { continuation ->
            val callback = StartVcByVpCallback(continuation, this@VcApiClient)
            val gson = Gson()
            val agreeListData = agreeList?.map {
                RequestAgree(it.code, it.agree, it.caAppId)
            }

            val jsonString =  gson.toJsonTree(agreeListData, object : TypeToken<List<RequestAgree>>() {}.getType())
            // Logs only how many agreements there are, or null when agreeList is null, never their
            // contents.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), "startVcByVp ${agreeList?.size}"))

            val send = Message.obtain()
                .setEventId(eventCode)
                .setReplyTo(clientMessenger)
                .setPayload(
                    RequestVC(
                        hAuthToken,
                        txId,
                        hWalletToken,
                        vcType.id,
                        jsonString.toString()
                    )
                )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                requestId?.let { messageId ->
                    connectionHelper.sendCancelMessage(Message.obtain().setEventId(eventCode).setMessageId(messageId))
                    connectionHelper.prepareResponse(messageId, true)
                }
            }
        }
        // Reached only when the continuation resumes with a value; a cancelled or failed
        // continuation throws out of the suspend call before this log line.
        val res = "startVcByVp ${data.cmd}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), res))
        return data
    }

    /**
     * Sends encAuthCode with the tokens and txId under EVENT_START_VC_BY_VP_COMPLETE_V15; unlike
     * the other start methods, there is no agreement JSON to build.
     */
    suspend fun startVcByVpComplete(hAuthToken: String, txId: String, hWalletToken: String,
                                    encAuthCode: String): VcStartResult {
        val tag = "startVcByVpComplete ${txId}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val eventCode = SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15.id
        val data = suspendCancellableCoroutine<VcStartResult> { continuation ->
            val callback = StartVcByVpCompleteCallback(continuation, this@VcApiClient)
            val send = Message.obtain()
                .setEventId(eventCode)
                .setReplyTo(clientMessenger)
                .setPayload(
                    RequestStartVcByVpComplete(
                        hAuthToken,
                        txId,
                        hWalletToken,
                        encAuthCode
                    )
                )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                requestId?.let { messageId ->
                    connectionHelper.sendCancelMessage(Message.obtain().setEventId(eventCode).setMessageId(messageId))
                    connectionHelper.prepareResponse(messageId, true)
                }
            }
        }
        // Interpolates the whole VcStartResult, so the log line shows its toString() output rather
        // than a single field.
        val res = "startVcByVp ${data}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), res))
        return data
    }

    /**
     * Sends eUserPin, the optional Intent and the VC type id under EVENT_IC_AUTH and suspends for
     * an IcCardAuthResult. A null intent is passed into the payload unchanged.
     */
    suspend fun authenticateIcCard(
        hAuthToken:String,
        txId:String,
        hWalletToken:String,
        eUserPin:String,
        intent: Intent?,
        vcType: VcType):IcCardAuthResult {
        val tag = "authenticateIcCard"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val response = suspendCancellableCoroutine<IcCardAuthResult> { continuation ->
            val callback = IcCardAuthCallback(continuation, this@VcApiClient)
            requestId = runApi(
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_IC_AUTH.id).setReplyTo(clientMessenger)
                    .setPayload(
                        RequestIcCardAuth(
                            hAuthToken,
                            txId,
                            hWalletToken,
                            eUserPin,
                            intent,
                            vcType.id
                        )
                    ), callback)

            // Cancels through onCancel, which sends nothing while requestId is still null.
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_IC_AUTH, requestId)
            }
        }

        return response
    }

    /**
     * Asks for the credentials available for profile and returns the String that
     * RequestCredentialsCallback resumes with, without parsing it here.
     */
    suspend fun requestAvailableCredentials(hWalletToken: String, profile: String): String {
        val tag = "requestAvailableCredentials"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val data = suspendCancellableCoroutine<String> { continuation ->
            val callback = RequestCredentialsCallback(continuation, this@VcApiClient)
            val send =
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(
                        RequestAvailableCredentials(hWalletToken, profile)
                    )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS, requestId)
            }
        }
        return data
    }

    /**
     * Requests a signature VP under EVENT_REQUEST_ELEC_SIGNATURE_VP_V16. includeCi and
     * includeTelNo are forwarded as flags, and the reply comes back as a String.
     */
    suspend fun requestElecSignatureVpV16(hWalletToken: String, sigProfile: String,
                                          sigVpOptions: String, profile: String, selectedCredentials: String,
                                          includeCi: Boolean, includeTelNo : Boolean): String {
        val tag = "requestElecSignatureVpV15"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val data = suspendCancellableCoroutine<String> { continuation ->
            val callback =
                ElecSigVpCallback(continuation, this@VcApiClient)

            // RequestElecSignatrueVp takes sigProfile and sigVpOptions last, so the arguments
            // below are not in this method's parameter order. Keep the two orders matched if
            // either one changes, because all but the two booleans are Strings and a swap would
            // still compile.
            val send = Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16.id)
                .setReplyTo(clientMessenger)
                .setPayload(
                    RequestElecSignatrueVp(
                        hWalletToken, profile, selectedCredentials, includeCi, includeTelNo,
                        sigProfile, sigVpOptions
                    )
                )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16, requestId)
            }
        }
        return data
    }

    /**
     * Uses the same credential selection and flags as the signature request but without a
     * signature profile or options, and is sent as EVENT_REQUEST_ENCRYPTED_VP_V15.
     */
    suspend fun requestEncryptedVpV15(hWalletToken: String, profile: String, selectedCredentials: String,
                                      includeCi: Boolean, includeTelNo : Boolean): String {
        val tag = "requestEncryptedVpV15"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val data = suspendCancellableCoroutine<String> { continuation ->
            val callback = RequestEncryptedVpCallback(continuation, this@VcApiClient)
            val send =
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(
                        RequestEncryptedVp(
                            hWalletToken, profile, selectedCredentials, includeCi, includeTelNo
                        )
                    )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15, requestId)
            }
        }
        return data
    }

    /**
     * Fetches the signature options for profile and signatureProfile under
     * EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10 and returns the service's String reply.
     */
    suspend fun requestElecSigantureOptions(hWalletToken: String, profile: String, signatureProfile: String): String {
        val tag = "requestElecSigantureOptions"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null

        val data = suspendCancellableCoroutine<String> { continuation ->
            val callback = ElecSigOptionsCallback(continuation, this@VcApiClient)
            val send =
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(
                        RequestElecSignatureOptions(hWalletToken, profile, signatureProfile)
                    )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10, requestId)
            }
        }
        return data
    }

    suspend fun getSupportProfileVersion(hWalletToken: String): String {
        val tag = "getSupportProfileVersion"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null

        // Returns the suspended value directly; the continuation's String type is inferred from
        // the function's return type.
        return suspendCancellableCoroutine { continuation ->
            val callback = SupportProfileVersionCallback(continuation, this@VcApiClient)
            val send = Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10.id)
                .setReplyTo(clientMessenger)
                .setPayload(
                    RequestSupportedProfileVersion(hWalletToken)
                )
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10, requestId)
            }
        }
    }

    /**
     * Uses the four-argument RequestVC form, so no agreement JSON is sent, and writes no log
     * lines, unlike the start methods.
     */
    suspend fun issueVcV11(
        hAuthToken:String,
        txId:String,
        hWalletToken:String,
        vcType: VcType):VcIssueResultV11 {
        var requestId: String? = null

        val data = suspendCancellableCoroutine<VcIssueResultV11> { continuation ->
            val callback = IssueVcV11Callback(continuation, this@VcApiClient)
            val send = Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_ISSUE_VC_V11.id)
                .setReplyTo(clientMessenger)
                .setPayload(RequestVC(hAuthToken, txId, hWalletToken, vcType.id))
            requestId = runApi(send, callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_ISSUE_VC_V11, requestId)
            }
        }
        return data
    }

    /**
     * Follows the same steps as startVcByVp but is sent as EVENT_START_VC_FOR_GOV_MIGRATION_V11
     * and completed through StartVcCallback2.
     */
    suspend fun startVcForGov(hAuthToken: String, txId: String, hWalletToken: String,
                              vcType: VcType, agreeList: List<TermsAndConditions>?):
            VcStartResult {
        val tag = "startVcForGov ${txId}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val eventCode = SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11.id
        val data = suspendCancellableCoroutine<VcStartResult> { continuation ->
            val callback = StartVcCallback2(continuation, this@VcApiClient)

            val gson = Gson()
            val agreeListData = agreeList?.map {
                RequestAgree(it.code, it.agree, it.caAppId)
            }

            val jsonString =  gson.toJsonTree(agreeListData, object : TypeToken<List<RequestAgree>>() {}.getType())
            Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), "startVcForGov ${agreeList?.size}"))

            val send = Message.obtain()
                .setEventId(eventCode)
                .setReplyTo(clientMessenger)
                .setPayload(RequestVC(hAuthToken, txId, hWalletToken, vcType.id, jsonString.toString()))
            requestId = runApi(send, callback)
            // Cancels inline with eventCode instead of calling onCancel. The effect is the same,
            // since onCancel also sends the event id with the message id and then calls
            // prepareResponse with true.
            continuation.invokeOnCancellation {
                requestId?.let { messageId ->
                    connectionHelper.sendCancelMessage(Message.obtain().setEventId(eventCode).setMessageId(messageId))
                    connectionHelper.prepareResponse(messageId, true)
                }
            }
        }
        val res = "startVcForGov ${data.cmd}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), res))
        return data
    }

    /**
     * Sends qrText with the tokens and txId under EVENT_QR_AUTH_V10, then logs the result's cmd
     * once it arrives.
     */
    suspend fun authenticateQr(hAuthToken:String, txId:String, hWalletToken:String, qrText:String): QrAuthResult {
        val tag = "authenticateQr"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        val response = suspendCancellableCoroutine<QrAuthResult> { continuation ->
            val callback = QrAuthCallback(continuation, this@VcApiClient)
            requestId = runApi(Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_QR_AUTH_V10.id).setReplyTo(clientMessenger)
                .setPayload(RequestQrAuth(hAuthToken, txId, hWalletToken, qrText)), callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_QR_AUTH_V10, requestId)
            }
        }
        val res = "authenticateQr ${response.cmd}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), res))
        return response
    }

    /**
     * Looks up the status of a single VC by vcId and returns the VcStatus that the callback
     * resumes with, straight from the suspend call.
     */
    suspend fun getVcStatus(hWalletToken: String, vcId: String): VcStatus {
        val tag = "getVcStatus"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        return suspendCancellableCoroutine { continuation ->
            val callback = GetVcStatusCallback(continuation, this@VcApiClient)
            requestId = runApi(Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_VC_STATUS.id)
                .setReplyTo(clientMessenger)
                .setPayload(RequestGetVcStatus(hWalletToken, vcId)), callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_VC_STATUS, requestId)
            }
        }
    }

    @Throws(SsiException::class)
    suspend fun getDidAssertion(hWalletToken:String, nonce:String):String {
        val tag = "getDidAssertion"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        var requestId: String? = null
        // Typed String? so that the callback can resume with null; that case is turned into an
        // error before it reaches the non-null return type.
        val response = suspendCancellableCoroutine<String?> { continuation ->
            val callback = DidAssertionCallback(continuation, this@VcApiClient)
            requestId = runApi(Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_GET_DID_ASSERTION.id)
                .setReplyTo(clientMessenger)
                .setPayload(RequestDidAssertion(hWalletToken, nonce)), callback)
            continuation.invokeOnCancellation {
                onCancel(SsiServiceEvent.EVENT_GET_DID_ASSERTION, requestId)
            }
        }

        // A null reply becomes SsiException(ERROR_RESULT_DATA_EMPTY); any non-null String is
        // returned unchanged.
        return response ?: throw SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY)
    }


    /**
     * Unlike the other calls, this one leaves sending, waiting and cancellation to
     * runApiWithCancellationHandling with DeleteVcResultMapper and EVENT_UNBIND_VC, and then
     * unpacks the mapped response.
     */
    suspend fun unbindVc(hWalletToken: String, vcId:String):UnbindingResult {
        val tag = "unbindVc"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), tag))
        // The as cast needs the mapped result to be a ResponseDeleteVC; any other type throws
        // ClassCastException here.
        val data: ResponseDeleteVC =
            runApiWithCancellationHandling(Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_UNBIND_VC.id)
                .setReplyTo(this@VcApiClient.clientMessenger)
                .setPayload(RequestDeleteVC("", "", hWalletToken, vcId)),
                DeleteVcResultMapper.instance, SsiServiceEvent.EVENT_UNBIND_VC) as ResponseDeleteVC
        val res = "unbindVc ${data.count}, ${data.isWalletDeleted}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), res))

        // Copies only count and isWalletDeleted into the UnbindingResult, the same two values just
        // logged.
        return  UnbindingResult(data.count, data.isWalletDeleted)
    }

    /**
     * Logs each top-level key of a JSON object string, one line per key and without values; keys
     * inside nested objects are not visited.
     */
    fun logJsonKeys(jsonString: String) {
        // Parse failures, such as text that is not a JSON object, go to logError instead of being
        // thrown, so they are not passed on to the caller.
        try {
            val jsonObject = JSONObject(jsonString)

            jsonObject.keys().forEach { key ->
                val msg = "Key: $key"
                Log.i("SSIFramework_SDK", LogMessageFormatter.format(getTag(), msg))
            }
        } catch (e: Exception) {
            LogMessageFormatter.logError(getTag(), "Invalid JSON format", e)
        }
    }
}
