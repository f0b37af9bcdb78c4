/*
 * Submits a verifiable presentation once every step of an authentication sequence has been
 * completed, and guards against double submission and against cancellation.
 * submitVpAfterAuthentication returns early if the relay request was cancelled or a submit job is
 * already running. If steps remain, it hands control back to requestNextAuthenticationOrSubmit.
 * Otherwise it checks the token, profile and selected credentials, then runs the submission in a
 * coroutine capped at 60 seconds. The outcome is routed by result type or, on failure, by error
 * kind and entry mode. The index, the flags and the submit job are state shared across calls.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds
import unnamed.CredentialPresentationHelper
import unnamed.ErrorClassifier
import unnamed.M900MessageFactoryKt
import unnamed.ObfuscatedLogger
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.TextSpecKt
import unnamed.VpClaimListEvent
import unnamed.VpClaimListViewState
import unnamed.VpSubmitRequest
import unnamed.VpSubmitResults

class VpClaimListViewModel : BaseViewModel() {

    /**
     * Selected credentials; if this is null at submit time, the failure screen is shown and no
     * submission runs.
     */
    private var availableCredentials: AvailableCredentials? = null
    private var isAuthenticating = false
    /**
     * When true, submitVpAfterAuthentication returns at once, and any finished submit outcome,
     * success or failure, is dropped unhandled.
     */
    private var isRelayRequestCancelled = false
    /**
     * Index of the next step in authTypeSequence. Submission is deferred while it is below the
     * list size: with two types and index 1, one step remains, so another authentication is
     * requested.
     */
    private var currentAuthTypeIndex = 0
    private var authTypeSequence = listOf<AuthType>()
    private var walletTokenHandle: String? = null
    /**
     * Holds the running submission so that a later call can see it is active and return without
     * starting a second one.
     */
    private var submitVpJob: Job? = null
    private val _uiState = MutableStateFlow(VpClaimListViewState())
    private var isSubmitting: Boolean = false
    private val completedAuthTypes = mutableListOf<AuthType>()
    /**
     * Carries one-off events such as SubmitStarted, separate from the persistent view state in
     * _uiState.
     */
    private val _vpClaimEvent = SharedFlowRelay<VpClaimListEvent>()

    /**
     * Call this after each authentication step. Every exit path either defers to the next step,
     * shows a failure, or starts the single submit job.
     */
    private fun submitVpAfterAuthentication() {
        if (isRelayRequestCancelled) return
        if (submitVpJob?.isActive == true) return

        // Authentication steps remain: continue with the next one instead of submitting.
        if (currentAuthTypeIndex < authTypeSequence.size) {
            // Logs the index, the full sequence and the completed types, so a deferred submit can
            // be traced.
            ObfuscatedLogger.warnFormatted(
                StringDecoder.decodeTripleKey(1208063365, 2085795084, -688528940, byteArrayOf(), false),
                arrayOf(
                    currentAuthTypeIndex,
                    authTypeSequence,
                    completedAuthTypes
                )
            )
            viewModelScope.launch {
                requestNextAuthenticationOrSubmit()
            }
            return
        }

        // These flags change before validation, so isSubmitting and the loading state are already
        // set even when the early failure paths below run.
        isAuthenticating = false
        isSubmitting = true
        _uiState.update { it.copy(isLoading = true) }
        val currentModel = requireVpClaimListModel()
        // Fields are copied to locals so the coroutine works with values fixed at this moment. The
        // local availableCredentials also lets the null check below smart-cast it, which a mutable
        // property would not allow.
        val token = walletTokenHandle
        val profile = currentModel.profile
        val availableCredentials = availableCredentials
        val m200Message = currentModel.m200
        // A null or blank token, a blank profile or missing credentials all lead straight to the
        // failure screen with no error code passed, and no network call is made.
        if (token.isNullOrBlank() || profile.isBlank() || availableCredentials == null) {
            viewModelScope.launch {
                showSubmitFailureComplete(
                    profile = profile,
                    entryMode = currentModel.entryMode,
                    dataType = currentModel.dataType,
                    m200Message = m200Message
                )
            }
            return
        }

        // Any exception from this credential check counts as an unavailable identity. An M900
        // message with VP_ERROR_20401 is sent if possible, then the failure screen shows that code
        // with text resolved from the exception or the default unavailable-identity string.
        runCatching { CredentialPresentationHelper.throwUnavailableIdentity(availableCredentials) }
            .onFailure {
                viewModelScope.launch {
                    sendVpFailureErrorMessageIfPossible(
                        it,
                        m200Message.transactionCode,
                        m200Message.host,
                        currentModel.entryMode,
                        StringDecoder.decodeQuadKey(-1250528880, 466923922, -1928289902, 206552767, byteArrayOf(), false),
                        m900Message = M900MessageFactoryKt.createM900Message(
                            VPErrorMessage.VP_ERROR_20401,
                            m200Message.transactionCode,
                            m200Message.version
                        )
                    )
                    showSubmitFailureComplete(
                        profile = profile,
                        entryMode = currentModel.entryMode,
                        error = VPErrorMessage.VP_ERROR_20401.errorCode,
                        dataType = currentModel.dataType,
                        m200Message = m200Message,
                        unknownErrorMessage = ErrorClassifier.resolveErrorMessage(
                            it,
                            TextSpecKt.textOf(com.dalridex.oqf.mobileid.R.string.mobile_id_vp_unavailable_identity_message)
                        )
                    )
                }
                // onFailure is inline, so this returns from submitVpAfterAuthentication itself and
                // the submit job below is never launched.
                return
            }

        // Storing the job here is what makes the isActive guard at the top effective for later
        // calls.
        submitVpJob = viewModelScope.launch {
            ObfuscatedLogger.debugFormatted(
                StringDecoder.decodeSplitKey(1868790142, -1917774808, byteArrayOf(), -1933544955, false),
                arrayOf()
            )
            _vpClaimEvent.emit(VpClaimListEvent.SubmitStarted)
            // Filled in while submitting and handed on to the direct and proxy result handlers.
            var submitRequest: VpSubmitRequest? = null
            var submitToken: String? = null
            runCatching {
                // The whole prepare-and-send is capped at 60,000 ms. On expiry, withTimeout
                // throws, and runCatching passes that exception to the failure branch for
                // classification.
                withTimeout(SUBMIT_VP_TIMEOUT_MILLIS.milliseconds) {
                    handleIndirectOrDirectResult(
                        walletTokenHandle = token,
                        alias = profile,
                        selectedCredentials = availableCredentials,
                        vpClaimListModel = currentModel,
                        m200Message = m200Message,
                        onRequestPrepared = { request, requestToken ->
                            submitRequest = request
                            submitToken = requestToken
                        }
                    )
                }
            }.onSuccess { submitResult ->
                if (!isRelayRequestCancelled) {
                    // Only the direct and proxy handlers receive the request and token captured by
                    // onRequestPrepared; the indirect handler gets the message and data type only.
                    when (submitResult) {
                        is VpSubmitResults.IndirectSubmitVpResult -> handleIndirectSubmitVpResult(
                            submitResult,
                            m200Message,
                            currentModel.dataType
                        )
                        is VpSubmitResults.DirectSubmitVpResult -> handleDirectSubmitVpResult(
                            submitResult,
                            m200Message,
                            profile,
                            currentModel.entryMode,
                            currentModel.dataType,
                            submitRequest,
                            submitToken
                        )
                        is VpSubmitResults.ProxySubmitVpResult -> handleProxySubmitVpResult(
                            submitResult,
                            m200Message,
                            profile,
                            currentModel.entryMode,
                            currentModel.dataType,
                            submitRequest,
                            submitToken
                        )
                    }
                }
            }.onFailure { throwable ->
                if (!isRelayRequestCancelled) {
                    // Branch order matters. Cancellation is checked first, then expired or invalid
                    // errors, so only the remaining errors are split by entry mode into the
                    // app-to-app indirect handler or the default one.
                    when {
                        ErrorClassifier.isCancelException(throwable) ->
                            handleSubmitVpCancelException(throwable)
                        ErrorClassifier.isExpiredOrInvalidException(throwable) ->
                            handleSubmitVpExpiredOrInvalidException(throwable, m200Message, currentModel.entryMode)
                        currentModel.entryMode == VpEntryMode.APP2APP_INDIRECT ->
                            handleApp2AppIndirectSubmitVpException(
                                throwable,
                                m200Message,
                                currentModel.entryMode,
                                currentModel.dataType
                            )
                        else ->
                            handleDefaultSubmitVpException(
                                throwable,
                                m200Message,
                                profile,
                                currentModel.entryMode,
                                currentModel.dataType
                            )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 60,000 ms, which is 60 seconds, converted to a Duration where it is used.
         */
        private const val SUBMIT_VP_TIMEOUT_MILLIS = 60_000L
    }
}
