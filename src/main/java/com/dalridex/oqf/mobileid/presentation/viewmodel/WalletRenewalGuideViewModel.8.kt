/*
 * Holds a renewal guide screen's UI state as a StateFlow seeded with defaults, and exposes two
 * SharedFlows for one-off events: a webview URL and a renewal token request.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.StringDecoder

class WalletRenewalGuideViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<RenewalUiState>(RenewalUiState())
    /**
     * With default settings a MutableSharedFlow keeps no replay, so a value emitted while nothing
     * collects is lost.
     */
    private val _navigateToWebviewUrl = MutableSharedFlow<String>()
    private val _renewalTokenRequest = MutableSharedFlow<RenewalTokenRequest>()

    val navigateToWebviewUrl: SharedFlow<String>
        get() = _navigateToWebviewUrl

    val renewalTokenRequest: SharedFlow<RenewalTokenRequest>
        get() = _renewalTokenRequest

    val uiState: StateFlow<RenewalUiState>
        get() = _uiState

    data class RenewalTokenRequest(val walletTokenHandle: String, val authTokenHandle: String, val transactionId: String)

    /**
     * The default date text is built by StringDecoder.decode whenever an instance relies on that
     * default.
     */
    data class RenewalUiState(
        val renewalDateText: String = StringDecoder.decode(1329438388, -461387151, ByteArray(0), false),
        val hideLaterButton: Boolean = false
    )
}
