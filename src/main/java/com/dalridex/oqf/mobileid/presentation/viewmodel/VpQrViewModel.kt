/*
 * Runs a QR screen with two modes: showing the user's own QR code, fed by a relay server
 * connection, and scanning another QR code. doMyQrMode connects through the connection manager and
 * collects relay events. A Connected event sends the start message. A WaitJoin event shows its QR
 * data and starts a 30-second countdown. A profile event stops the countdown and may send a finish
 * message. Mode changes go to _vpModeState, countdown and error details to _qrUiState, and one-off
 * profile results to vpUiEvent. unloadMyQrPayload and doScanQrMode stop the countdown and
 * disconnect the relay.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import unnamed.FlowWrapper
import unnamed.NativeCallDispatcher
import unnamed.ObfuscatedLogger
import unnamed.QrUiState
import unnamed.RelayServerEvent
import unnamed.ServerTypeHolder
import unnamed.SharedFlowRelay
import unnamed.UiText
import unnamed.VpModeState
import unnamed.VpProfileResult
import unnamed.VpProfileResult.VpProfileFailure
import unnamed.WalletConnectionManager
import unnamed.asFlow
import unnamed.isCancellation
import unnamed.isMyQrMode
import unnamed.isScanQrMode
import unnamed.launchCatching
import unnamed.launchSafely
import unnamed.logProfile
import unnamed.logWaitJoin
import unnamed.quantityTextOf
import unnamed.textOf

class VpQrViewModel @Inject constructor(
    private val initializeRelayServerConnectionUseCase: WalletConnectionManager,
    private val sendMessageRelayServerUseCase: NativeCallDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Read once at construction; it is only used by currentQrTab when the mode state is in neither
     * QR mode.
     */
    private val initialQrTab: QrTab =
        savedStateHandle.get<QrTab>(STLbgcz.STLbgdr(1670063251, 206512633, byteArrayOf(), 1085470613, false))
            ?: QrTab.MY_QR

    /**
     * Every write goes through updateVpModeState. Because this is a StateFlow, emitting a value
     * equal to the current one notifies no collectors.
     */
    private val _vpModeState =
        MutableStateFlow<VpModeState>(VpModeState.Idle)
    internal val vpModeState: MutableStateFlow<VpModeState> = _vpModeState

    private val _vpUiEvent = SharedFlowRelay<VpProfileResult>()
    val vpUiEvent: FlowWrapper<VpProfileResult> = _vpUiEvent.asFlow()

    private val _qrUiState = MutableStateFlow(QrUiState())
    internal val qrUiState: StateFlow<QrUiState> = _qrUiState.asStateFlow()

    /**
     * Holds the coroutine that collects relay events. handleCloseMessage and onCleared cancel it,
     * and loadMyQrPayload replaces it.
     */
    private var myQrRelayJob: Job? = null
    private var myQrCountdownJob: Job? = null
    /**
     * Created fresh for each finishing unload and completed by handleCloseMessage. Between those
     * two points it stays null, so a close event then completes nothing.
     */
    private var disconnectEventDeferred: CompletableDeferred<Unit>? = null

    /**
     * For example, Idle with an initialQrTab of SCAN_QR yields SCAN_QR. A WaitingJoin state would
     * yield MY_QR only if isMyQrMode accepts it.
     */
    internal val currentQrTab: QrTab
        get() {
            val state = _vpModeState.value
            return if (state.isMyQrMode()) {
                QrTab.MY_QR
            } else if (state.isScanQrMode()) {
                QrTab.SCAN_QR
            } else {
                initialQrTab
            }
        }

    public override fun onCleared() {
        super.onCleared()
        myQrRelayJob?.cancel()
        myQrCountdownJob?.cancel()
    }

    internal fun unloadQrScan() {
        launchSafely(coroutineContext) {
            updateVpModeState(VpModeState.Unloaded)
        }
    }

    /**
     * Emits a VpProfileRequest for the payload. On any failure it emits a VpProfileFailure with
     * the invalid-QR text, and cancellations are also logged first.
     */
    internal fun requestVpProfileByQrImage(qrPayload: String) {
        launchCatching(
            coroutineContext,
            block = {
                doEvent(VpProfileResult.VpProfileRequest(qrPayload))
            },
            onError = { throwable ->
                if (isCancellation(throwable)) {
                    ObfuscatedLogger.debugErrorFormatted(
                        throwable,
                        STLbgcz.STLbgdu(-402007386, byteArrayOf(), 1794857570, 1884149137, -2114309219, false),
                    )
                }
                val message = quantityTextOf(R.string.mobile_id_vp_invalid_qr_message)
                doEvent(VpProfileFailure(message))
            },
        )
    }

    private fun doEvent(vpProfileResult: VpProfileResult) {
        launchSafely(coroutineContext) { _vpUiEvent.emit(vpProfileResult) }
    }

    internal fun doMyQrMode() {
        loadMyQrPayload()
    }

    /**
     * The countdown is stopped synchronously. The relay disconnect and the ScanQr update run in
     * separate launched coroutines.
     */
    internal fun doScanQrMode(isSuspend: Boolean = false) {
        stopMyQrCountdown()
        unloadMyQrPayload()

        launchSafely(coroutineContext) {
            updateVpModeState(VpModeState.ScanQr(isSuspend))
        }
    }

    /**
     * isImmediate takes priority over isFinish. With both false, the QR state is cleared and the
     * relay is disconnected without switching the mode.
     */
    internal fun unloadMyQrPayload(isFinish: Boolean = false, isImmediate: Boolean = false) {
        launchSafely(coroutineContext) {
            if (isImmediate) {
                doImmediateUnloadMyQrPayload()
            } else if (isFinish) {
                doUnloadMyQrPayloadAfterRelayDisconnect()
            } else {
                doUnloadMyQrPayload()
            }
        }
    }

    private suspend fun doImmediateUnloadMyQrPayload() {
        updateVpModeState(VpModeState.QrReady)
    }

    /**
     * Passing the current qrTimerRunning keeps that flag. Every other field falls back to
     * updateMyQrState's defaults, apart from remainingSeconds and qrData.
     */
    private suspend fun doUnloadMyQrPayload() {
        updateMyQrState(remainingSeconds = 0, qrTimerRunning = _qrUiState.value.qrTimerRunning)
        relayServerDisconnect()
    }

    private suspend fun doUnloadMyQrPayloadAfterRelayDisconnect() {
        // The deferred is set before disconnecting, so a CloseMessage that arrives during the
        // disconnect call still completes it.
        disconnectEventDeferred = CompletableDeferred()
        updateMyQrState(remainingSeconds = 0, qrTimerRunning = _qrUiState.value.qrTimerRunning)
        relayServerDisconnect()
        // Wait briefly for the relay server's close message before switching mode
        runCatching {
            withTimeout(RELAY_SERVER_DISCONNECT_TIMEOUT_MS) {
                disconnectEventDeferred?.await()
            }
        }
        updateVpModeState(VpModeState.QrReady)
    }

    /**
     * Cancelling the previous job first keeps at most one collector attached to the relay events.
     * Failures in connect, send or collect reach the Throwable overload of updateMyQrState, which
     * only sets errorMessage.
     */
    private fun loadMyQrPayload() {
        myQrRelayJob?.cancel()
        myQrRelayJob = launchCatching(
            coroutineContext,
            block = {
                updateMyQrState(isLoading = true)
                updateVpModeState(VpModeState.QrLoading)
                relayServerConnect().doCollectMyQrRelayEvents()
            },
            onError = ::updateMyQrState,
        )
    }

    private suspend fun Flow<RelayServerEvent>.doCollectMyQrRelayEvents() {
        collect { event ->
            ObfuscatedLogger.debug(TAG, "RelayServerEvent=$event")
            when (event) {
                is RelayServerEvent.Connected -> handleConnected(event)
                is RelayServerEvent.WaitJoinMessage -> handleWaitJoinMessage(event)
                is RelayServerEvent.ProfileMessage -> handleProfileMessage(event)
                is RelayServerEvent.ConnectionError -> handleConnectionError(event)
                is RelayServerEvent.CloseMessage -> handleCloseMessage(event)
                is RelayServerEvent.IdleState,
                is RelayServerEvent.AckMessage,
                is RelayServerEvent.ReadyState -> Unit
            }
        }
    }

    private suspend fun handleConnected(event: RelayServerEvent.Connected) {
        // The exception ends the collection, and launchCatching's onError turns it into an error
        // message in _qrUiState.
        if (!sendStartQrCpmMessage()) {
            throw RuntimeException()
        }
    }

    private suspend fun handleWaitJoinMessage(event: RelayServerEvent.WaitJoinMessage) {
        logWaitJoin(event, TAG)
        updateVpModeState(VpModeState.WaitingJoin())
        // A new WaitJoin message restarts the countdown from MY_QR_VALID_SECONDS, because
        // startMyQrCountdown cancels any running timer.
        updateMyQrState(qrData = event.qrData)
        startMyQrCountdown()
    }

    private suspend fun handleProfileMessage(event: RelayServerEvent.ProfileMessage) {
        ObfuscatedLogger.debug(TAG, "MobileId relay profile received: " + event.message.transactionCode)
        logProfile(event, TAG)
        // Stopping the timer first keeps a later expiry from overwriting ProfileReceived with
        // QrExpired.
        stopMyQrCountdown()
        updateVpModeState(VpModeState.ProfileReceived(event.message))
        if (!event.message.shouldFinishRelay) {
            return
        }
        sendFinishMessage(event.message)
    }

    private suspend fun handleConnectionError(event: RelayServerEvent.ConnectionError) {
        updateVpModeState(VpModeState.ConnectionError(event.error))
    }

    private fun handleCloseMessage(event: RelayServerEvent.CloseMessage) {
        // Cancellation is cooperative and complete does not suspend, so the deferred is still
        // completed even when this runs inside the job being cancelled.
        myQrRelayJob?.cancel()
        myQrRelayJob = null
        disconnectEventDeferred?.complete(Unit)
    }

    /**
     * getOrThrow rethrows a connection failure into the caller's launchCatching.
     */
    private suspend fun relayServerConnect(): Flow<RelayServerEvent> {
        ObfuscatedLogger.debug(TAG, "initializeRelayServerConnection start url=$relayServerWssUrl")
        return initializeRelayServerConnectionUseCase.connect(relayServerWssUrl)
            .onSuccess {
                ObfuscatedLogger.debug(
                    TAG,
                    STLbgcz.STLbgdv(-876771730, -262788907, byteArrayOf(), 852042074, -2024945736, false),
                )
            }
            .getOrThrow()
    }

    private suspend fun relayServerDisconnect(): Boolean {
        ObfuscatedLogger.debug(
            TAG,
            STLbgcz.STLbgdx(-1057386341, -1985170136, -1853280475, -328088635, byteArrayOf(), false),
        )
        return initializeRelayServerConnectionUseCase.disconnect()
            .onSuccess { success ->
                ObfuscatedLogger.debug(TAG, "initializeRelayServerConnection.disconnect success = $success")
            }
            .getOrThrow()
    }

    private suspend fun sendStartQrCpmMessage(): Boolean {
        ObfuscatedLogger.debug(
            TAG,
            STLbgcz.STLbgdr(883117280, -364260906, byteArrayOf(), 1513334863, false),
        )
        return sendMessageRelayServerUseCase.sendStartQrCpmMessage()
            .onSuccess {
                ObfuscatedLogger.debug(
                    TAG,
                    STLbgcz.STLbgdx(-1794203899, -1310847400, -1128262519, -1843307032, byteArrayOf(), false),
                )
            }
            .getOrThrow()
    }

    private suspend fun sendFinishMessage(m200: M200Message): Boolean {
        val callbackUrl = m200.profileObject?.profile?.callBackUrl
        ObfuscatedLogger.debugFormatted(
            "sendFinishMessage start trxcode=" + m200.transactionCode + " mode=" + m200.mode +
                " callbackUrl=" + callbackUrl,
        )
        return sendMessageRelayServerUseCase.sendFinishMessage(m200.transactionCode)
            .onSuccess {
                ObfuscatedLogger.debugFormatted("sendFinishMessage success trxcode=" + m200.transactionCode)
            }
            .getOrThrow()
    }

    /**
     * Each one-second tick publishes the current value and then decrements it. Starting from 30,
     * it publishes 30 down to 1, then 0 with qrTimerRunning true, and then switches to QrExpired,
     * about 30 seconds in all.
     */
    private fun startMyQrCountdown() {
        myQrCountdownJob?.cancel()
        myQrCountdownJob = launchSafely(coroutineContext) {
            var remainingSeconds = MY_QR_VALID_SECONDS
            while (remainingSeconds > 0) {
                delay(MY_QR_COUNTDOWN_TICKER_MS)
                updateMyQrState(remainingSeconds = remainingSeconds)
                remainingSeconds--
            }
            updateMyQrState(remainingSeconds = 0, qrTimerRunning = true)
            updateVpModeState(VpModeState.QrExpired)
        }
    }

    private fun stopMyQrCountdown() {
        myQrCountdownJob?.cancel()
    }

    /**
     * Each call resets isLoading, errorMessage, remainingSeconds and qrTimerRunning to these
     * defaults unless they are passed. Only qrData keeps its previous value when the argument is
     * null.
     */
    private fun updateMyQrState(
        qrData: String? = null,
        remainingSeconds: Int = MY_QR_VALID_SECONDS,
        errorMessage: UiText? = null,
        qrTimerRunning: Boolean = false,
        isLoading: Boolean = false,
    ) {
        _qrUiState.update { state ->
            state.copy(
                qrData = qrData ?: state.qrData,
                isLoading = isLoading,
                errorMessage = errorMessage,
                remainingSeconds = remainingSeconds,
                qrTimerRunning = qrTimerRunning,
            )
        }
    }

    /**
     * Only errorMessage changes here. When the throwable has no message, a fixed fallback text is
     * used.
     */
    private fun updateMyQrState(throwable: Throwable) {
        _qrUiState.update { state ->
            val message = throwable.message
                ?: STLbgcz.STLbgds(-2119689992, -1268446162, -1127185910, byteArrayOf(), false)
            state.copy(errorMessage = textOf(message))
        }
    }

    private suspend fun updateVpModeState(state: VpModeState) {
        _vpModeState.emit(state)
    }

    companion object {
        const val MY_QR_VALID_SECONDS = 30
        const val MY_QR_COUNTDOWN_TICKER_MS = 1_000L
        const val RELAY_SERVER_DISCONNECT_TIMEOUT_MS = 1_000L

        /**
         * Read once, when the companion object is first initialised, from the server type current
         * at that moment.
         */
        val relayServerWssUrl: String = ServerTypeHolder.server().relayServerWssUrl

        private const val TAG = "VpQrViewModel"
    }
}
