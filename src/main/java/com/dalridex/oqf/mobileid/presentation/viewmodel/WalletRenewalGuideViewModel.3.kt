/*
 * Loads the wallet key's expiry date and remaining days, then publishes them to the renewal UI
 * state as a formatted date plus an urgency flag. It also builds a renewal token result from a
 * request and a resolved VC type. The loaded flag stops repeat expiry loads only after one
 * succeeds, and the loading flag covers each attempt.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.dalridex.oqf.common.common.util.SimpleDateFormatUtil
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CheckKeyExpiryUseCase
import unnamed.Loggers
import unnamed.MobileIdPrimaryVcTypeNumberUseCase
import unnamed.StringDecoder

class WalletRenewalGuideViewModel(
    val checkKeyExpiryUseCase: CheckKeyExpiryUseCase,
    val mobileIdPrimaryIdUseCase: MobileIdPrimaryVcTypeNumberUseCase
) : ViewModel() {
    companion object

    /**
     * Backing state for the renewal screen, written only after a successful expiry load.
     */
    val _renewalUiState: MutableStateFlow<RenewalUiState>

    var renewalDate: Date? = null
    var remainDays: Long? = null
    var isExpiryInfoLoaded = false
    var isExpiryInfoLoading = false

    // wallet key renewal date/remaining days check
    private suspend fun loadKeyExpiryInfo() {
        // Only a successful load sets the flag, so a failed attempt is retried on the next call.
        if (isExpiryInfoLoaded) return

        isExpiryInfoLoading = true

        // Two failures are logged separately: an exception thrown by the use case, and a failed
        // Result it returns. Neither one changes the dates or the state.
        runCatching {
            checkKeyExpiryUseCase.getWalletExpiryInfo()
        }.onSuccess { expiryResult ->
            expiryResult.onSuccess { info ->
                renewalDate = Date(info.expiryDate)
                remainDays = info.getRemainDays()
                // the UI flags the renewal as urgent when exactly one day remains
                _renewalUiState.value = RenewalUiState(
                    SimpleDateFormatUtil.yyyymmdd_2.format(info.expiryDate),
                    info.getRemainDays() == 1L
                )
                isExpiryInfoLoaded = true
            }.onFailure { error ->
                Loggers.IF.w(error, StringDecoder.decode(1355563715, 1327509752, byteArrayOf(), -557198644, false))
            }
        }.onFailure { error ->
            Loggers.IF.w(error, StringDecoder.decode(99520986, 599605096, byteArrayOf(), -606713899, -171391472, false))
        }
        // Cleared after either outcome, because runCatching keeps a failure from skipping this
        // line.
        isExpiryInfoLoading = false
    }

    // fetch the primary VC type number, or null when it cannot be read
    private suspend fun loadPrimaryVcTypeNumber(): Int? = runCatching {
        mobileIdPrimaryIdUseCase.getPrimaryVcTypeNumber()
    }.getOrNull()

    // build the renewal face-authentication request with the representative VC type
    private suspend fun resolveRenewalFaceAuthenticationRequest(request: RenewalTokenRequest): Result<RenewalTokenResult> {
        // A failed resolution is logged and returned as is, before any result is built.
        val vcType = resolveRepresentativeRenewalVcType().getOrElse { error ->
            Loggers.IF.w(error, StringDecoder.decode(-1444331591, -112061540, -116346275, byteArrayOf(), false))
            return Result.failure(error)
        }
        // The three request fields pass through unchanged, and only the VC type is added.
        return Result.success(
            RenewalTokenResult(request.walletTokenHandle, request.authTokenHandle, request.transactionId2, vcType)
        )
    }
}
