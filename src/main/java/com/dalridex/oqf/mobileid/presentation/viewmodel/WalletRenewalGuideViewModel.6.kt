/*
 * Drives a wallet renewal guide screen: it holds UI state in a state flow and sends one-shot
 * events through an event flow. Preparing renewal issues a token request, then resolves a face
 * authentication request for it, and ends in either a face authentication event or a failed
 * completion.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MutableEventFlow

class WalletRenewalGuideViewModel : ViewModel() {
    /**
     * Starts with no known expiry time and nothing loading.
     */
    private val _uiState = MutableStateFlow(
        WalletRenewalGuideUiState(
            expiryAtMillis = null,
            isExpiringSoon = false,
            isExpired = false,
            isLoading = false
        )
    )
    private val _uiEvent = MutableEventFlow<WalletRenewalGuideUiEvent>()

    /**
     * Set only when face authentication resolution succeeds for the issued request.
     */
    private var pendingRenewalTokenRequest: RenewalTokenRequest? = null
    /**
     * Lets loadRenewalInfo skip starting another load while this flag is true.
     */
    private var isExpiryInfoLoading: Boolean = false

    fun loadRenewalInfo() {
        if (isExpiryInfoLoading) return
        viewModelScope.launch {
            loadKeyExpiryInfo()
        }
    }

    fun prepareRenewalAuthentication() {
        // A repeated call is ignored while a preparation is in flight.
        if (_uiState.value.isLoading) return

        viewModelScope.launch {
            _uiState.update { current ->
                current.copy(isLoading = true)
            }

            // Issue a renewal token, then resolve the face authentication request for it;
            // the token is kept only when the resolution succeeds.
            val renewalResult = issueRenewalTokenRequest().fold(
                onSuccess = { request ->
                    resolveRenewalFaceAuthenticationRequest(request).onSuccess {
                        pendingRenewalTokenRequest = request
                    }
                },
                onFailure = { error -> Result.failure(error) }
            )

            // Loading is cleared for both outcomes before any event goes out.
            _uiState.update { current ->
                current.copy(isLoading = false)
            }

            // A failure from either step becomes a failed renewal completion instead of a face
            // authentication event.
            renewalResult.fold(
                onSuccess = { response ->
                    _uiEvent.emit(
                        WalletRenewalGuideUiEvent.RequestFaceAuthentication(response)
                    )
                },
                onFailure = { error ->
                    emitRenewalComplete(Result.failure(error))
                }
            )
        }
    }

}
