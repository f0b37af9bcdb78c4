/*
 * Sends wallet requests to the framework service as Android Messages and turns the replies into
 * coroutine results. Each public suspend method checks its input, builds a Message with an event
 * id, clientMessenger as the reply target and an optional request payload. It then either passes
 * the Message to runApiWithCancellationHandling with a result mapper, or suspends in
 * suspendCancellableCoroutine with a callback that holds the continuation. Replies arrive in
 * runCallback, which picks a branch by event id and either builds a per-event result handler or
 * hands the outcome to the object connectionHelper.prepareResponse returns for that messageId.
 * Stored wallet and app user ids live in sharedPreference, and the support checks consult
 * appVersionRepository and stubRepository.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.content.Context
import android.os.Message
import android.util.Log
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestCaList
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestConnectSecondCa
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestDisconnectWallet
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestGetWalletState
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestPublicKey
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestResetWalletByPush
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestTempToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestUpsertAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestWalletHandle
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestWalletInformation
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCaList
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCheckWalletValidationRemote
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportTempTokenPurposes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportVcTypes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletIdAndCaAppUserId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetWalletState
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePinFailCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePublicKey
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseResetWalletByPush
import com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface.IAPIInterface
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.data.WalletState
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.internal.repository.AppVersionRepository
import com.samsung.android.ssiframework.sdk.internal.repository.StubRepository
import com.samsung.android.ssiframework.sdk.internal.result.AuthPinResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.ClearInvalidCaConnectionResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.ConnectSecondCaResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.DisconnectWalletResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.IsConnectedResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.TempTokenResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.UpsertAuthPinResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.WalletInformationResultHandler
import com.samsung.android.ssiframework.sdk.internal.result.WalletTokenResultHandler
import com.samsung.android.ssiframework.sdk.utils.DeviceUtil
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import com.samsung.android.ssiframework.sdk.utils.PackageUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray

/**
 * connectionHelper is a plain constructor parameter passed up to ApiClient, so every use of
 * connectionHelper in the body refers to the ApiClient member; the other four dependencies are
 * private fields of this class.
 */
internal class WalletApiClient(
    connectionHelper: ConnectionHelper,
    private val sharedPreference: SsiSdkSharedPreference,
    private val appVersionRepository: AppVersionRepository,
    private val stubRepository: StubRepository,
    private val apiAdapter: IAPIInterface
) : ApiClient(connectionHelper) {
    /**
     * Used as the tag argument in every InfoLogger, ErrorLogger and LogMessageFormatter call in
     * this class.
     */
    override val tag = "WalletApiClient"

    /**
     * Parses data as a JSON array and returns its elements as strings in array order; an input of
     * "[]" gives an empty list.
     */
    internal fun convertToList(data: String?): List<String> {
        val list = mutableListOf<String>()
        val json = JSONArray(data)
        // Each element is read with getString and then passed through a new Gson instance to
        // deserialize it as a String, so one Gson is created per element.
        for (i in 0 until json.length())
            list += Gson().fromJson(json.getString(i), String::class.java)
        return list
    }

    /**
     * Routes a reply from the service to its pending request by eventId; the messageId carried in
     * the reply selects which waiting caller receives the result or error.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        // SsiServiceEvent.from turns the numeric event id back into the enum, so the log shows the
        // event by name.
        val callbackMessage = "runCallback : ${SsiServiceEvent.from(ssiMessage.eventId)}"
        InfoLogger.logInfo(callbackMessage, "message", tag, callbackMessage, "SSIFramework_SDK")
        // The when has no else branch, so a reply whose eventId matches none of the listed events
        // is dropped without a result or an error.
        when (ssiMessage.eventId) {
            // For these events the handler is only constructed with the message and
            // connectionHelper, and the instance is not kept, so all its work must happen when it
            // is created.
            SsiServiceEvent.EVENT_REQ_TEMP_TOKEN.id ->
                TempTokenResultHandler(ssiMessage, connectionHelper)

            SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE.id ->
                WalletTokenResultHandler(ssiMessage, connectionHelper)

            SsiServiceEvent.EVENT_GET_WALLET_INFORMATION.id ->
                WalletInformationResultHandler(ssiMessage, connectionHelper)

            SsiServiceEvent.EVENT_DISCONNECT_WALLET.id ->
                DisconnectWalletResultHandler(ssiMessage, connectionHelper)

            // The verdict in the parcel decides the path: FAIL delivers an error, SUCCESS delivers
            // the result, and any other verdict delivers nothing, so the caller stays waiting. In
            // the first two cases verdict.isDequeue is passed to prepareResponse.
            SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11.id -> {
                val responseData =
                    ssiMessage.bundleData.getParcelablelAs<ResponseCheckWalletValidationRemote>()
                if (responseData != null) {
                    when (val verdict = Verdict.from(responseData.verdict)) {
                        // A missing failCode is reported as -1; for example failCode null with
                        // failCause "x" delivers error (-1, "x").
                        Verdict.FAIL -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverError(
                                responseData.failCode ?: -1,
                                responseData.failCause
                            )

                        Verdict.SUCCESS -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverResult(responseData.result)

                        else -> Unit
                    }
                } else {
                    // When the parcel cannot be read, the caller gets ErrorType.UNKNOWN with an
                    // empty message, and prepareResponse is called without an isDequeue argument.
                    connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }

            // Follows the same verdict pattern as the remote validation branch, but delivers
            // responseData.result from the reset-by-push response.
            SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11.id -> {
                val responseData =
                    ssiMessage.bundleData.getParcelablelAs<ResponseResetWalletByPush>()
                if (responseData != null) {
                    when (val verdict = Verdict.from(responseData.verdict)) {
                        Verdict.FAIL -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverError(
                                responseData.failCode ?: -1,
                                responseData.failCause
                            )

                        Verdict.SUCCESS -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverResult(responseData.result)

                        else -> Unit
                    }
                } else {
                    connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }

            // Only the walletState field is delivered on success, not the whole response parcel.
            SsiServiceEvent.EVENT_WALLET_STATE.id -> {
                val responseData =
                    ssiMessage.bundleData.getParcelablelAs<ResponseGetWalletState>()
                // An error is delivered when the response is missing or no callback took the verdict
                val needToDeliverError = responseData == null ||
                        Verdict.from(responseData.verdict).let {
                            // The else branch yields Unit, which is not null, so an unrecognised
                            // verdict sets needToDeliverError to false and the caller gets no
                            // reply. A null from prepareResponse on FAIL or SUCCESS makes the when
                            // value null and so triggers the fallback error.
                            when (it) {
                                Verdict.FAIL -> connectionHelper
                                    .prepareResponse(ssiMessage.messageId, it.isDequeue)
                                    ?.deliverError(
                                        responseData.failCode ?: -1,
                                        responseData.failCause
                                    )
                                Verdict.SUCCESS -> connectionHelper
                                    .prepareResponse(ssiMessage.messageId, it.isDequeue)
                                    ?.deliverResult(responseData.walletState)
                                else -> Unit
                            } == null
                        }
                // The fallback calls prepareResponse again without isDequeue and reports
                // ErrorType.UNKNOWN with an empty message.
                if (needToDeliverError) {
                    connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }

            // Same verdict routing as above; on success only the publicKey field is delivered.
            SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY.id -> {
                val responseData =
                    ssiMessage.bundleData.getParcelablelAs<ResponsePublicKey>()
                if (responseData != null) {
                    when (val verdict = Verdict.from(responseData.verdict)) {
                        Verdict.SUCCESS -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverResult(responseData.publicKey)

                        Verdict.FAIL -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverError(
                                responseData.failCode!!,
                                responseData.failCause
                            )

                        else -> Unit
                    }
                } else {
                    connectionHelper.prepareResponse(ssiMessage.messageId)
                        ?.deliverError(ErrorType.UNKNOWN.id, "")
                }
            }

            // The upsert PIN reply goes to its own handler, built the same way as the temp token
            // and wallet handle handlers.
            SsiServiceEvent.EVENT_UPSERT_AUTH_PIN.id ->
                UpsertAuthPinResultHandler(ssiMessage, connectionHelper)

            // Only the AuthPinResultHandler also receives sharedPreference, so handling this reply
            // can read or change stored SDK data.
            SsiServiceEvent.EVENT_AUTH_PIN_V10.id ->
                AuthPinResultHandler(ssiMessage, connectionHelper, sharedPreference)

            // The outer branch groups four framework query events, and the inner when dispatches
            // on the same eventId again. Each inner case delivers the whole parcel on success, or
            // ERROR_RESULT_DATA_EMPTY with a type-specific message when the parcel is missing.
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES.id,
            SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES.id,
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID.id,
            SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13.id ->
                when (ssiMessage.eventId) {
                    // If prepareResponse returns null, the let block is skipped and neither a
                    // result nor an error is delivered.
                    SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES.id -> {
                        connectionHelper.prepareResponse(ssiMessage.messageId)?.let {
                            ssiMessage.bundleData.getParcelablelAs<ResponseGetFwSupportVcTypes>()?.let { response ->
                                it.deliverResult(response)
                            } ?: it.deliverError(
                                ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                                "Invalid ResponseGetFwSupportVcTypes."
                            )
                        }
                    }

                    SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES.id -> {
                        connectionHelper.prepareResponse(ssiMessage.messageId)?.let {
                            ssiMessage.bundleData.getParcelablelAs<ResponseGetFwSupportTempTokenPurposes>()?.let { response ->
                                it.deliverResult(response)
                            } ?: it.deliverError(
                                ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                                "Invalid ResponseGetFwSupportTempTokenPurposes."
                            )
                        }
                    }

                    SsiServiceEvent.EVENT_GET_FW_WALLET_ID.id -> {
                        connectionHelper.prepareResponse(ssiMessage.messageId)?.let {
                            ssiMessage.bundleData.getParcelablelAs<ResponseGetFwWalletId>()?.let { response ->
                                it.deliverResult(response)
                            } ?: it.deliverError(
                                ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                                "Invalid ResponseGetFwWalletId."
                            )
                        }
                    }

                    SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13.id -> {
                        connectionHelper.prepareResponse(ssiMessage.messageId)?.let {
                            ssiMessage.bundleData.getParcelablelAs<ResponseGetFwWalletIdAndCaAppUserId>()?.let { response ->
                                it.deliverResult(response)
                            } ?: it.deliverError(
                                ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                                "Invalid ResponseGetFwWalletIdAndCaAppUserId."
                            )
                        }
                    }

                    else -> Unit
                }

            // Unlike the verdict-based branches, this one calls prepareResponse once up front and
            // logs the callback object it returns before reading the parcel.
            SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST.id ->
                connectionHelper.prepareResponse(ssiMessage.messageId)?.let {
                    val callbackInfo = "apiCallback is $it"
                    InfoLogger.logInfo(callbackInfo, "message", tag, callbackInfo, "SSIFramework_SDK")
                    val responseData = ssiMessage.bundleData.getParcelablelAs<ResponseCaList>()
                    if (responseData != null) {
                        // A null resultCode is taken as success and the whole ResponseCaList is
                        // delivered; any non-null resultCode is delivered as the error code along
                        // with failCause.
                        if (responseData.resultCode == null) {
                            it.deliverResult(responseData)
                        } else {
                            it.deliverError(responseData.resultCode!!, responseData.failCause)
                        }
                    } else {
                        it.deliverError(ErrorType.UNKNOWN.id, "")
                    }
                }

            SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10.id ->
                ConnectSecondCaResultHandler(ssiMessage, connectionHelper)

            SsiServiceEvent.EVENT_IS_CONNECTED_V10.id ->
                IsConnectedResultHandler(ssiMessage, connectionHelper)

            // Reports the pin fail count on SUCCESS. On FAIL it delivers failCode, or -1 when that
            // is null, together with failCause, again passing verdict.isDequeue to
            // prepareResponse.
            SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10.id -> {
                val pinFailCountResponseData = ssiMessage.bundleData.getParcelablelAs<ResponsePinFailCount>()
                if (pinFailCountResponseData != null) {
                    when (val verdict = Verdict.from(pinFailCountResponseData.verdict)) {
                        Verdict.SUCCESS -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverResult(pinFailCountResponseData.pinFailCount)
                        Verdict.FAIL -> connectionHelper
                            .prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverError(
                                pinFailCountResponseData.failCode ?: -1,
                                pinFailCountResponseData.failCause
                            )
                        else -> Unit
                    }
                }
            }

            // Replies for clearing invalid CA connections are handed to their own result handler,
            // built like the other handler-based events.
            SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11.id ->
                ClearInvalidCaConnectionResultHandler(ssiMessage, connectionHelper)
        }
    }

    /**
     * purpose is sent as-is with no range check, and the reply is mapped by StringOrNullCheck, so
     * the return type comes from that mapper.
     */
    suspend fun requestTempToken(purpose: Int) =
        RequestTempToken(purpose)
            .let {
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_REQ_TEMP_TOKEN.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(it)
            }.runApiWithCancellationHandling(
                StringOrNullCheck,
                SsiServiceEvent.EVENT_REQ_TEMP_TOKEN
            )

    /**
     * Rejects an empty walletToken with ERROR_INVALID_INPUT_DATA before any Message is obtained,
     * so nothing reaches the service.
     */
    @Throws(SsiException::class)
    suspend fun issueWalletHandle(walletToken: String) =
        walletToken.let {
            if (it.isEmpty()) {
                throw SsiException(ErrorType.ERROR_INVALID_INPUT_DATA.id, "invalid input parameter")
            }
            // The second RequestWalletHandle argument is always an empty string here.
            RequestWalletHandle(it, "")
                .let { parameter ->
                    Message.obtain()
                        .setEventId(SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE.id)
                        .setReplyTo(clientMessenger)
                        .setPayload(parameter)
                }.runApiWithCancellationHandling(
                    StringOrNullCast,
                    SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE
                )
        }

    /**
     * An empty ePwd throws before sending; the reply is mapped through PinFailCountMapper, so the
     * result type follows that mapper.
     */
    @Throws(SsiException::class)
    suspend fun authenticatePinV10(ePwd: String) =
        ePwd.let {
            if (it.isEmpty()) {
                throw SsiException(ErrorType.ERROR_INVALID_INPUT_DATA, "invalid ePwd data")
            }
            RequestAuthPin(it).let { payload ->
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_AUTH_PIN_V10.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(payload)
            }.runApiWithCancellationHandling(
                PinFailCountMapper,
                SsiServiceEvent.EVENT_AUTH_PIN_V10
            )
        }

    /**
     * Both hAuthToken and hWalletToken must be non-empty, while txId may be null and is forwarded
     * unchanged. The service's result is discarded through IgnoreResultHandler, so the function
     * completes with Unit or throws.
     */
    suspend fun connectSecondCa(hAuthToken: String, txId: String?, hWalletToken: String) {
        InfoLogger.logInfo("connectSecondCa", "message", tag, "connectSecondCa", "SSIFramework_SDK")
        (hAuthToken.isNotEmpty() && hWalletToken.isNotEmpty())
            .let { isVerified ->
                if (isVerified) {
                    RequestConnectSecondCa(hAuthToken, txId, hWalletToken).let { payload ->
                        Message.obtain()
                            .setEventId(SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10.id)
                            .setReplyTo(clientMessenger)
                            .setPayload(payload)
                    }
                } else {
                    // Only the first empty token is named: with hAuthToken "" and hWalletToken ""
                    // the message is "invalid authToken". The throw happens inside let, which
                    // makes that branch type Nothing, so the chain still compiles as a Message.
                    SsiException(
                        ErrorType.ERROR_INVALID_INPUT_DATA,
                        if (hAuthToken.isEmpty()) "invalid authToken" else "invalid hWalletToken"
                    ).let {
                        throw it
                    }
                }
            }.runApiWithCancellationHandling(
                IgnoreResultHandler,
                SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10
            )
    }

    /**
     * Sends a bare event with no payload and suspends until IsConnectedCallback resumes the
     * continuation with a Boolean.
     */
    suspend fun isConnected(): Boolean {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "isConnected"))
        return suspendCancellableCoroutine { continuation ->
            val apiCallback = IsConnectedCallback(continuation, this)
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_IS_CONNECTED_V10.id)
                .setReplyTo(clientMessenger)
                .runApi(apiCallback)
        }
    }

    /**
     * An empty hWalletToken throws before suspending; otherwise the token goes in a RequestCaList,
     * and ConnectedCaListCallback resumes the caller with the list of CA names.
     */
    @Throws(SsiException::class)
    suspend fun getConnectedCaList(hWalletToken: String): List<String> {
        if (hWalletToken.isEmpty()) {
            throw SsiException(ErrorType.ERROR_INVALID_INPUT_DATA.id, "invalid input parameter")
        }
        return suspendCancellableCoroutine { continuation ->
            val apiCallback = ConnectedCaListCallback(continuation, this)
            RequestCaList(hWalletToken).let {
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(it)
            }.runApi(apiCallback)
        }
    }

    /**
     * Sends a payload-less request; PinFailCountCallback supplies the Int that resumes the caller.
     */
    suspend fun getPinFailCount(): Int =
        suspendCancellableCoroutine { continuation ->
            val apiCallback = PinFailCountCallback(continuation, this)
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10.id)
                .setReplyTo(clientMessenger)
                .runApi(apiCallback)
        }

    /**
     * Suspends until ClearInvalidCaConnectionCallback reports a Boolean for the clear request; the
     * request carries no payload.
     */
    suspend fun clearInvalidCaConnection(): Boolean {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "clearInvalidCaConnection"))
        return suspendCancellableCoroutine { continuation ->
            val apiCallback = ClearInvalidCaConnectionCallback(continuation, this)
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11.id)
                .setReplyTo(clientMessenger)
                .runApi(apiCallback)
        }
    }

    /**
     * keypairType is forwarded without checks, and ToNonNullString maps the delivered public key.
     */
    suspend fun requestPublicKey(keypairType: Int) =
        RequestPublicKey(keypairType).let {
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY.id)
                .setReplyTo(clientMessenger)
                .setPayload(it)
        }.runApiWithCancellationHandling(
            ToNonNullString,
            SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY
        )

    /**
     * Both PIN values must be non-empty, or ERROR_INVALID_INPUT_DATA is thrown before a Message is
     * built; the third RequestUpsertAuthPin argument is always an empty string.
     */
    @Throws(SsiException::class)
    suspend fun upsertAuthPin(ePwd: String, ePwdConfirm: String) =
        (ePwd.isNotEmpty() && ePwdConfirm.isNotEmpty())
            .let { isVerified ->
                if (isVerified) {
                    RequestUpsertAuthPin(ePwd, ePwdConfirm, "").let { caParam ->
                        Message.obtain()
                            .setEventId(SsiServiceEvent.EVENT_UPSERT_AUTH_PIN.id)
                            .setReplyTo(clientMessenger)
                            .setPayload(caParam)
                    }.runApiWithCancellationHandling(
                        UpsertAuthPinSuccessCheck,
                        SsiServiceEvent.EVENT_UPSERT_AUTH_PIN
                    )
                } else {
                    SsiException(ErrorType.ERROR_INVALID_INPUT_DATA, "invalid ePwd data")
                        .let { throw it }
                }
            }

    /**
     * Sends an empty RequestDisconnectWallet payload; the mapped result is ignored, so only an
     * exception reports failure.
     */
    suspend fun disconnectWallet() {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "disconnectWallet"))
        RequestDisconnectWallet().let {
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_DISCONNECT_WALLET.id)
                .setReplyTo(clientMessenger)
                .setPayload(it)
        }.runApiWithCancellationHandling(
            IgnoreResultHandler2,
            SsiServiceEvent.EVENT_DISCONNECT_WALLET
        )
    }

    /**
     * No payload is sent; CheckWalletValidationRemoteCallback resumes with the Boolean that
     * runCallback delivers on a SUCCESS verdict.
     */
    suspend fun checkWalletValidationRemote(): Boolean {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "checkWalletValidationRemote"))
        return suspendCancellableCoroutine { continuation ->
            val apiCallback = CheckWalletValidationRemoteCallback(continuation, this)
            Message.obtain()
                .setEventId(SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11.id)
                .setReplyTo(clientMessenger)
                .runApi(apiCallback)
        }
    }

    /**
     * Log.i returns an Int, which run takes as an unused receiver, so logging always happens
     * before the request is built. Unlike issueWalletHandle, walletId is not checked for
     * emptiness.
     */
    suspend fun resetWalletByPushV11(walletId: String) =
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "resetWalletByPush"))
            .run {
                RequestResetWalletByPush(walletId).let { payload ->
                    Message.obtain()
                        .setEventId(SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11.id)
                        .setReplyTo(clientMessenger)
                        .setPayload(payload)
                }.runApiWithCancellationHandling(
                    ToBooleanOrFalse,
                    SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11
                )
            }

    /**
     * The RequestGetWalletState payload is built inline, and ToWalletState maps the walletState
     * field that runCallback delivers into a WalletState.
     */
    suspend fun getWalletState(): WalletState =
        Message.obtain()
            .setEventId(SsiServiceEvent.EVENT_WALLET_STATE.id)
            .setReplyTo(clientMessenger)
            .setPayload(RequestGetWalletState())
            .runApiWithCancellationHandling(
                ToWalletState,
                SsiServiceEvent.EVENT_WALLET_STATE
            )

    /**
     * Reads the stored CA app user id from sharedPreference using the given context; this is a
     * local read and nothing is sent to the service.
     */
    internal fun getStoredCaAppUserId(context: Context): String? {
        return sharedPreference.getAppUserId(context)
    }

    /**
     * The empty-token check throws before suspending. The RequestWalletInformation payload always
     * carries 0 as its first argument, and WalletInformationCallback decides whether the result is
     * a WalletInformation or null.
     */
    @Throws(SsiException::class)
    suspend fun getWalletInformation(hWalletToken: String): WalletInformation? {
        InfoLogger.logInfo("getWalletInformation", "message", tag, "getWalletInformation", "SSIFramework_SDK")
        if (hWalletToken.isEmpty()) {
            throw SsiException(ErrorType.ERROR_INVALID_INPUT_DATA, "invalid walletToken")
        }
        return suspendCancellableCoroutine { continuation ->
            val apiCallback = WalletInformationCallback(continuation, this)
            RequestWalletInformation(0, hWalletToken).let { payload ->
                Message.obtain()
                    .setEventId(SsiServiceEvent.EVENT_GET_WALLET_INFORMATION.id)
                    .setReplyTo(clientMessenger)
                    .setPayload(payload)
            }.runApi(apiCallback)
        }
    }

    /**
     * Sends the payload-less wallet id and CA app user id query, so the reply reaches the matching
     * branch in runCallback; the caller owns the continuation inside the callback.
     */
    private fun getFwAppWalletIdAndCaAppUserId(callback: ContinuationCallback) {
        Message.obtain()
            .setEventId(SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13.id)
            .setReplyTo(clientMessenger)
            .runApi(callback)
    }

    /**
     * Both stored ids are removed before the unbind job runs, so later storedWalletId reads return
     * whatever sharedPreference yields after removal.
     */
    fun clearSdkData() {
        sharedPreference.removeWalletId()
        sharedPreference.removeAppUserId()
        connectionHelper.runUnBindJob()
    }

    /**
     * Read from sharedPreference on every access and not cached, so it reflects clearSdkData
     * immediately.
     */
    internal val storedWalletId: String?
        get() = sharedPreference.walletId

    /**
     * Checks locally first and asks the service only when both checks pass.
     */
    @Throws(SsiException::class)
    suspend fun checkCaDataValidV13(context: Context): Boolean {
        // A stored wallet id without the full app installed returns false without any IPC. This
        // check runs before the enabled check, so a disabled FW app in that state still gets false
        // rather than an exception.
        if (storedWalletId != null && !PackageUtil.isFullAppInstalled(context)) {
            val message = "checkCaDataValidV13. Invalid because FW app update was removed."
            ErrorLogger.logError(message, "message", tag, message, "SSIFramework_SDK")
            return false
        }
        // A disabled FW app raises ERROR_SHOULD_ENABLE_FW_APP instead of returning a value.
        return if (!PackageUtil.isPackageEnabled(context)) {
            SsiException(
                ErrorType.ERROR_SHOULD_ENABLE_FW_APP,
                "FW App is currently disabled, please enable it before use."
            ).let {
                throw it
            }
        } else {
            // CheckCaDataCallback gets the context along with the continuation, so it can compare
            // the service's reply against local data.
            suspendCancellableCoroutine { continuation ->
                getFwAppWalletIdAndCaAppUserId(
                    CheckCaDataCallback(
                        continuation,
                        this,
                        context
                    )
                )
            }
        }
    }

    /**
     * Runs only local checks and never contacts the service. With no stored wallet id it returns
     * true; with a stored id and the full app missing it returns false; otherwise it returns true.
     */
    fun checkCaDataValidForRemovedAppUpdate(context: Context) =
        storedWalletId.let { localWalletId ->
            if(localWalletId == null) {
                val message = "checkCaDataValidForRemovedAppUpdate. No stored data."
                InfoLogger.logInfo(message, "message", tag, message, "SSIFramework_SDK")
                true
            } else if (!PackageUtil.isFullAppInstalled(context)) {
                val message = "checkCaDataValidForRemovedAppUpdate. Invalid because FW app update was removed."
                ErrorLogger.logError(message, "message", tag, message, "SSIFramework_SDK")
                false
            } else true
        }

    /**
     * needToCheckApiLevelCompatibility has a default but sits before targetApiLevel, so callers
     * that want the default must pass targetApiLevel by name.
     */
    fun checkSupportedAndUpdateForNonSuspendApi(
        context: Context,
        needToCheckApiLevelCompatibility: Boolean = true,
        targetApiLevel: Int
    ): CheckSupportedAndUpdate {
        // This test uses isInstalledApplication, while checkSupportedAndUpdateV10 uses
        // isSystemApp, so the two methods can disagree for the same device. A missing app gives
        // CheckSupportedAndUpdate(false).
        if (!PackageUtil.isInstalledApplication(context, "com.samsung.android.ssiframework")) {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "checkSupportedAndUpdateForNonSuspendApi. FW app is not preloaded."))
            return CheckSupportedAndUpdate(false)
        }

        // The sales code and release parts of the version are read through apiAdapter and passed
        // straight to the repository, which produces the whole result.
        return appVersionRepository.checkSupportedAndUpdateForNonSuspendApi(
            context,
            DeviceUtil.getSalesCode(apiAdapter),
            DeviceUtil.getReleasePartsOfVersion(apiAdapter),
            needToCheckApiLevelCompatibility,
            targetApiLevel
        )
    }

    /**
     * Combines a server-side version check with an optional store check, then unbinds. The early
     * return for a non-system FW app skips the unbind job.
     */
    suspend fun checkSupportedAndUpdateV10(
        context: Context,
        canWaitForCheckingServer: Boolean,
        needToCheckApiLevelCompatibility: Boolean,
        targetApiLevel: Int,
        needToCheckStore: Boolean
    ): CheckSupportedAndUpdate {
        // The FW app must be a system app; otherwise the result is CheckSupportedAndUpdate(false)
        // and nothing else runs.
        if (!PackageUtil.isSystemApp(context, "com.samsung.android.ssiframework")) {
            Log.e("SSIFramework_SDK", LogMessageFormatter.format(tag, "checkSupportedAndUpdate. FW app is not preloaded."))
            return CheckSupportedAndUpdate(false)
        }

        val storeMessage = "checkSupportedAndUpdate. needToCheckStore: $needToCheckStore"
        InfoLogger.logInfo(storeMessage, "message", tag, storeMessage, "SSIFramework_SDK")

        // salesCode is read once and reused for both the version check and the store check.
        val salesCode = DeviceUtil.getSalesCode(apiAdapter)
        val softwareVersion = DeviceUtil.getReleasePartsOfVersion(apiAdapter)
        // result is a var because the store check can replace it.
        var result = appVersionRepository.checkSupportedAndUpdate(
            context,
            salesCode,
            softwareVersion,
            canWaitForCheckingServer,
            needToCheckApiLevelCompatibility,
            targetApiLevel
        )

        // The store is consulted only when the device is already supported and needToCheckStore is
        // true; an unsupported result is returned unchanged.
        if (result.isSupportedDevice) {
            if (needToCheckStore) {
                val isSupported = stubRepository.checkStoreSupported(
                    context,
                    canWaitForCheckingServer,
                    salesCode
                )
                if (!isSupported) {
                    val msg =
                        "checkSupportedAndUpdate. ${DeviceUtil.buildModelName} is not supported because no version is available on Store."
                    Log.e(
                        "SSIFramework_SDK",
                        LogMessageFormatter.format(tag, msg)
                    )
                    // A store without an available version downgrades the result to
                    // CheckSupportedAndUpdate(false, false), overriding the repository's answer.
                    result = CheckSupportedAndUpdate(false, false)
                }
            }
        }

        // Runs on every path that reaches this point, whether or not the store check changed the
        // result.
        connectionHelper.runUnBindJob()
        return result
    }

    /**
     * The explicit ArrayList<Int> type argument sets the return type; FwVcTypesCallback resumes
     * the caller from the ResponseGetFwSupportVcTypes that runCallback delivers.
     */
    suspend fun getFwSupportVcTypes() =
        suspendCancellableCoroutine<ArrayList<Int>> { continuation ->
            val apiCallback = FwVcTypesCallback(continuation, this)
            val message = Message.obtain()
            message.setEventId(SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES.id)
                .setReplyTo(clientMessenger).runApi(apiCallback)
        }

    /**
     * Same flow as getFwSupportVcTypes, but for the supported temp token purposes event, with
     * FwTempTokenPurposesCallback resuming the caller.
     */
    suspend fun getFwSupportTempTokenPurposes() =
        suspendCancellableCoroutine<ArrayList<Int>> { continuation ->
            val apiCallback = FwTempTokenPurposesCallback(continuation, this)
            val message = Message.obtain()
            message.setEventId(SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES.id)
                .setReplyTo(clientMessenger).runApi(apiCallback)
        }
}
