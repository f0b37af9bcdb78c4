/*
 * Drives an IC card scan step of issuance: it exposes fixed title and description text, an IC
 * contact location and a flag for when that lookup has settled, and reports outcomes as one-shot
 * AuthEvent values on uiEvent. authenticateIcCard turns a caller's IcCardRequest into one of two
 * authentication request types, hands it to the authentication use case, and on success packs the
 * result into a JSON string. Failures at either stage become AuthFailure events.
 * fetchIcContactLocIfNeeded fills icContactLoc from a device-supplied value or from the
 * tagging-position use case, and marks the lookup completed whether it finds a location, finds
 * none or fails, so a screen can wait on that flag.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AuthEvent
import unnamed.AuthenticateIcCardRequest
import unnamed.AuthenticateIssuanceIcCardUseCase
import unnamed.ErrorMapper
import unnamed.EventFlow
import unnamed.GetIcCardTaggingPositionUseCase
import unnamed.IOFailure
import unnamed.IcCardRequest
import unnamed.IcContactLocationFormatter
import unnamed.Logger
import unnamed.MutableEventFlow
import unnamed.STLbgcz
import unnamed.SafeWalletSupportChecker
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.plainText
import unnamed.resourceText
import javax.inject.Inject

/**
 * Both use cases and the support checker come from the injector; every coroutine here runs in
 * viewModelScope and is cancelled when the view model is cleared.
 */
class IssuanceIcScanViewModel @Inject constructor(
    private val authenticateIssuanceIcCardUseCase: AuthenticateIssuanceIcCardUseCase,
    private val getIcCardTaggingPositionUseCase: GetIcCardTaggingPositionUseCase,
    private val safeWalletSupportChecker: SafeWalletSupportChecker,
) : ViewModel() {

    /**
     * Set only here; no method in this class changes the title or the description.
     */
    private val _title = MutableStateFlow(
        resourceText(R.string.ic_scan_title),
    )
    val title: StateFlow<UiText> = _title.asStateFlow()

    private val _description = MutableStateFlow(
        resourceText(R.string.ic_scan_description),
    )
    val description: StateFlow<UiText> = _description.asStateFlow()

    /**
     * Null means no location is known yet; it also stays null when the lookup returns no location,
     * which lets a later call try again.
     */
    private val _icContactLoc = MutableStateFlow<String?>(null)
    val icContactLoc: StateFlow<String?> = _icContactLoc.asStateFlow()

    private val _isIcContactLocFetchCompleted = MutableStateFlow(false)
    val isIcContactLocFetchCompleted: StateFlow<Boolean> = _isIcContactLocFetchCompleted.asStateFlow()

    /**
     * Carries one-shot results of authentication and of a failed location lookup.
     */
    private val _uiEvent = MutableEventFlow<AuthEvent>()
    val uiEvent: EventFlow<AuthEvent> = _uiEvent.asEventFlow()

    /**
     * Suspends because the device support check is a suspend call; the result of that check alone
     * picks the request type.
     */
    private suspend fun buildAuthenticateRequest(request: IcCardRequest): AuthenticateIcCardRequest {
        val isFlex2 = safeWalletSupportChecker.isSafeWalletSupportedDevice()
        // The wallet variant drops icContactLoc and resultCode from the request, while the
        // dedicated-wallet variant carries both.
        val authenticateRequest = if (isFlex2) {
            AuthenticateIcCardRequest.AuthenticateIcCardForWallet(
                walletTokenHandle = request.walletTokenHandle,
                authTokenHandle = request.authTokenHandle,
                transactionId = request.transactionId,
                tokenType = request.tokenType,
                requestIntent = request.requestIntent,
                credentialType = request.credentialType,
            )
        } else {
            AuthenticateIcCardRequest.AuthenticateIcCardForDedicatedWallet(
                walletTokenHandle = request.walletTokenHandle,
                authTokenHandle = request.authTokenHandle,
                transactionId = request.transactionId,
                tokenType = request.tokenType,
                requestIntent = request.requestIntent,
                credentialType = request.credentialType,
                icContactLoc = request.icContactLoc,
                resultCode = request.resultCode,
            )
        }
        // Logs only the length of icContactLoc, or 0 when it is null, rather than its text.
        Logger.debug(
            STLbgcz.STLbgdo(720854895, -1334422782, byteArrayOf(), false),
            authenticateRequest::class.simpleName,
            isFlex2,
            request.walletTokenHandle,
            request.authTokenHandle,
            request.transactionId,
            request.credentialType.code,
            request.icContactLoc?.length ?: 0,
            request.resultCode,
        )
        return authenticateRequest
    }

    /**
     * Returns at once; the outcome arrives later as exactly one AuthEvent per completed coroutine.
     */
    fun authenticateIcCard(request: IcCardRequest) {
        viewModelScope.launch {
            // Only exceptions from building the request land here; they produce a failure with no
            // server message and the exception text, or a fixed string, as fallback.
            runCatching { buildAuthenticateRequest(request) }
                .onFailure { error ->
                    _uiEvent.emit(
                        AuthEvent.AuthFailure(
                            serverMessage = null,
                            fallbackText = plainText(
                                error.message
                                    ?: STLbgcz.STLbgdp(byteArrayOf(), -115253879, -388177129, 1483130945, false),
                            ),
                        ),
                    )
                }
                .onSuccess { authenticateRequest ->
                    authenticateIssuanceIcCardUseCase(authenticateRequest)
                        .onFailure { error -> handleFailure(error) }
                        .onSuccess { result ->
                            val json = JSONObject().apply {
                                put(STLbgcz.STLbgdm(byteArrayOf(), -1984725318, -697173149, false), result.command)
                                put(
                                    STLbgcz.STLbgdw(-382895072, 460091522, -1448961714, byteArrayOf(), 632513448, false),
                                    result.transactionId,
                                )
                                // Optional result fields are added only when non-null, so a
                                // missing value leaves the key out instead of writing null.
                                result.failCause?.let { put("failCause", it) }
                                result.remainingTry?.let {
                                    put(STLbgcz.STLbgdo(39343921, 1893783780, byteArrayOf(), false), it)
                                }
                                result.resultCode?.let {
                                    put(
                                        STLbgcz.STLbgdw(1645606802, -208408904, 1584188102, byteArrayOf(), 1901998561, false),
                                        it,
                                    )
                                }
                                // echoData is always written; JSONObject.NULL makes the key appear
                                // with an explicit null when the request has none.
                                put(
                                    STLbgcz.STLbgdw(1471681569, -271912517, 2085174486, byteArrayOf(), -938842924, false),
                                    request.echoData ?: JSONObject.NULL,
                                )
                            }.toString()

                            _uiEvent.emit(
                                AuthEvent.Success(json = json),
                            )
                        }
                }
        }
    }

    /**
     * Turns a use case failure into an AuthFailure event; a blank extracted message becomes null
     * so the screen sees no server message.
     */
    private suspend fun handleFailure(error: Throwable) {
        val serverMessage = ErrorMapper.extractMessage(
            error,
            fallback = STLbgcz.STLbgdu(-1411987514, byteArrayOf(), 512955515, -1891845921, -1177549802, false),
        ).ifBlank { null }
        // When the mapped message equals this one fixed string, the session-expired resource text
        // replaces the raw error text.
        val fallbackText = if (serverMessage == STLbgcz.STLbgdn(-1793636273, byteArrayOf(), 2105300116, false)) {
            resourceText(R.string.mobile_id_server_session_expired_message)
        } else {
            // Prefers an IOFailure description, then the exception message, then a fixed string.
            plainText(
                (error as? IOFailure)?.description ?: error.message
                    ?: STLbgcz.STLbgdw(-1572344681, 1411795524, -1426174087, byteArrayOf(), -1828594031, false),
            )
        }
        _uiEvent.emit(
            AuthEvent.AuthFailure(
                serverMessage = serverMessage,
                fallbackText = fallbackText,
            ),
        )
    }

    /**
     * Guarded only by the current value: once a location is stored, later calls do nothing, but
     * calls made while a lookup is still running each start their own lookup.
     */
    fun fetchIcContactLocIfNeeded(
        lookupId: String,
        ci: String,
        deviceIcContactLoc: String? = null,
    ) {
        if (_icContactLoc.value != null) return

        // A non-blank device value wins and skips the network; a blank one, for example "  ",
        // becomes null and falls through to the lookup.
        if (deviceIcContactLoc != null) {
            val displayValue = deviceIcContactLoc.ifBlank { null }
            if (displayValue != null) {
                _icContactLoc.value = displayValue
                _isIcContactLocFetchCompleted.value = true
                Logger.debug(
                    STLbgcz.STLbgdn(-993756703, byteArrayOf(), -243895992, false),
                    displayValue,
                )
                return
            }
        }

        // Without both identifiers no lookup is made; the flag is set with the location still null
        // and no error event is sent.
        if (lookupId.isBlank() || ci.isBlank()) {
            _isIcContactLocFetchCompleted.value = true
            return
        }

        viewModelScope.launch {
            // lookupId is passed as the wallet token handle and ci as the auth token handle.
            getIcCardTaggingPositionUseCase(
                walletTokenHandle = lookupId,
                authTokenHandle = ci,
            ).onSuccess { response ->
                val formattedLoc = response.icContactLocation?.let { location ->
                    IcContactLocationFormatter.format(location)
                }
                // formattedLoc is null when the response has no location, so the completed flag
                // can be true while the location stays empty.
                _icContactLoc.value = formattedLoc
                _isIcContactLocFetchCompleted.value = true
                Logger.debug(
                    STLbgcz.STLbgdr(-769591441, 1540958663, byteArrayOf(), -1792670408, false),
                    response.resultCode,
                    response.transactionId,
                    formattedLoc,
                )
            }.onFailure { error ->
                _isIcContactLocFetchCompleted.value = true
                // Same message mapping as handleFailure, except that it skips the IOFailure
                // description and goes straight to the exception message.
                val errorMessage = ErrorMapper.extractMessage(
                    error,
                    fallback = STLbgcz.STLbgdo(1464473945, 336774764, byteArrayOf(), false),
                ).ifBlank { null }
                val fallbackErrorText = if (errorMessage == STLbgcz.STLbgdn(-1793636273, byteArrayOf(), 2105300116, false)) {
                    resourceText(R.string.mobile_id_server_session_expired_message)
                } else {
                    plainText(
                        error.message
                            ?: STLbgcz.STLbgdx(-433348605, 844217357, -1488295813, -862632142, byteArrayOf(), false),
                    )
                }
                // The failure is logged as a warning before the event is sent; the completed flag
                // is already true at this point.
                Logger.warnError(error, STLbgcz.STLbgdp(byteArrayOf(), 48752008, -1063987188, -1943141579, false))
                _uiEvent.emit(
                    AuthEvent.AuthFailure(
                        serverMessage = errorMessage,
                        fallbackText = fallbackErrorText,
                    ),
                )
            }
        }
    }
}
