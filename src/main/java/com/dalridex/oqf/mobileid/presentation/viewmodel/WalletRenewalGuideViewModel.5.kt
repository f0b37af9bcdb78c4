/*
 * Decides whether to send the user to a wallet renewal screen and lets the user postpone the
 * renewal notice. checkRenewalAndRequestNavigation loads key expiry info in viewModelScope and
 * raises a navigation flag that stays set until clearRenewalNavigationRequest is called.
 * deferCurrentRenewalNotice turns the known remaining days into a notice threshold and stores it
 * in shared preferences.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.EventFlow
import unnamed.STLbgcz
import unnamed.STLkgo
import unnamed.SharedPreferenceManager

class WalletRenewalGuideViewModel : ViewModel() {
    /**
     * While true, checkRenewalAndRequestNavigation returns at once instead of launching another
     * load.
     */
    private var isExpiryInfoLoading = false
    private var pendingRenewalTokenRequest: RenewalTokenRequest? = null
    /**
     * Stays null until expiry data is known; deferCurrentRenewalNotice does nothing while it is
     * null.
     */
    private var remainDays: Long? = null
    private val sharedPreferenceManager: SharedPreferenceManager
    val uiState: StateFlow<UiState>
    val renewalUiState: StateFlow<RenewalUiState>
    /**
     * StateFlow skips equal values, so setting true again while already true sends collectors
     * nothing new.
     */
    private val _renewalNavigationRequested: MutableStateFlow<Boolean>
    val renewalNavigationRequested: StateFlow<Boolean>
    val uiEvent: EventFlow<Action>

    /**
     * On devices without safe wallet support, a failure whose message matches one of
     * the known texts is reported as success.
     */
    private suspend fun Result<Boolean>.treatDedicatedFaceKeyAlreadyRegisteredAsSuccess(): Result<Boolean> {
        // A successful result is returned unchanged.
        val error = exceptionOrNull() ?: return this
        if (isSafeWalletSupportedDevice()) {
            return this
        }
        // A null message becomes a fixed text so the checks below can still run.
        val message = error.message ?: STLbgcz.STLbgdm(byteArrayOf(), 1893113988, 389134967, false)
        // A match on either text is enough; with neither, the original failure is kept.
        if (!message.contains(
                STLbgcz.STLbgdp(byteArrayOf(), 329576245, 856892970, 1672018937, false),
                ignoreCase = true
            ) &&
            !message.contains(
                STLbgcz.STLbgdm(byteArrayOf(), -1142834069, 2030280035, false),
                ignoreCase = true
            )
        ) {
            return this
        }
        STLkgo.STLkgp.STLkha(STLbgcz.STLbgds(1101323002, 2121457124, -460954689, byteArrayOf(), false))
        return Result.success(true)
    }

    fun checkRenewalAndRequestNavigation() {
        if (isExpiryInfoLoading) {
            return
        }
        viewModelScope.launch {
            // Sequential suspend calls, so shouldShowRenewalScreen runs only after the load has
            // finished.
            loadKeyExpiryInfo()
            if (shouldShowRenewalScreen()) {
                _renewalNavigationRequested.value = true
            }
        }
    }

    fun clearPendingRenewalAuthentication() {
        pendingRenewalTokenRequest = null
    }

    fun clearRenewalNavigationRequest() {
        _renewalNavigationRequested.value = false
    }

    fun deferCurrentRenewalNotice() {
        val remainDays = this.remainDays ?: return
        // If no threshold is found for these days, nothing is stored or logged.
        val noticeThreshold = remainDays.resolveRenewalNoticeThreshold() ?: return
        sharedPreferenceManager.putLong(
            STLbgcz.STLbgdn(-1752199370, byteArrayOf(), -36724046, false),
            noticeThreshold
        )
        STLkgo.STLkgp.STLkha(
            "MobileIdRenewal notice deferred. remainDays=$remainDays, noticeThreshold=$noticeThreshold"
        )
    }
}
