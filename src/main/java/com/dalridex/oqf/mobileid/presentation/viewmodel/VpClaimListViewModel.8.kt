/*
 * Supports a screen that lists verifiable presentation claims. It looks up a credential's status
 * code through a chain of wallet token, auth token and status detail calls, and any failure along
 * the way becomes null. When the claim timer runs out, it zeroes the remaining time and emits a
 * timeout event. It also starts one background lookup of the face-auth credential type in
 * viewModelScope and keeps the Deferred in a field, so it is not started twice.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.SafeWalletAuthService
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.VcStatusDetailUseCase
import unnamed.VpClaimEvent
import unnamed.VpClaimUiState
import unnamed.WalletAccessManager
import unnamed.buildM900Message

/*
 * Part of the view model for the verifiable presentation claim list. This section
 * loads the status detail of a verifiable credential, resets the remaining time
 * when the claim timer expires, and prefetches the face-auth credential type.
 *
 * Members used here, declared elsewhere in the class:
 *   fun requireVpClaimListModel(): VpClaimListModel
 */
internal class VpClaimListViewModel(
    private val getWalletTokenUseCase: WalletAccessManager,
    private val getAuthTokenUseCase: SafeWalletAuthService,
    private val getVcStatusDetailUseCase: VcStatusDetailUseCase,
) : BaseViewModel() {
    /**
     * Holds the screen state; the timeout handler copies it with remainTime set to 0.
     */
    private val _uiState = MutableStateFlow(VpClaimUiState())
    /**
     * Relay for one-off events such as the submit timeout.
     */
    private val _vpClaimEvent = SharedFlowRelay<VpClaimEvent>()
    /**
     * May still be null when the prefetch reads it; its value is captured at that moment.
     */
    private var availableCredentials: AvailableCredentials? = null
    /**
     * Running face-auth type lookup; while it is active, a new prefetch is skipped.
     */
    private var faceAuthVcTypeDeferred: Deferred<VerifiableCredentialType?>? = null
    /**
     * Set to true once the claim timer has expired.
     */
    private var isRemainTimerStopped = false

    /**
     * A blank vcId returns null without any call. Otherwise each step's getOrThrow sends a failure
     * to runCatching, and the result is logged and turned into null. The walletTokenHandle
     * parameter is used only for the length in the log.
     */
    private suspend fun loadVpStatusDetailCode(
        walletTokenHandle: String,
        vcId: String,
        vcTypeCode: VerifiableCredentialType,
    ): String? {
        if (vcId.isBlank()) return null

        val result =
            runCatching {
                // A wallet token is requested fresh for the status inquiry purpose.
                val walletToken =
                    getWalletTokenUseCase.accessWallet(WalletPurpose.INQUIRY_VC_STATUS).getOrThrow()

                val authToken =
                    getAuthTokenUseCase.getAuthToken(
                        sessionWalletTokenHandle = walletToken,
                        purpose = GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS,
                    ).getOrThrow()

                // The vcId is sent as issuerNonce.
                val vcStatusDetailResult =
                    getVcStatusDetailUseCase.getVcStatusDetail(
                        sessionAuthTokenHandle = authToken.authTokenHandle,
                        sessionAuthTokenTransactionId = authToken.transactionId,
                        vcTypeCode = vcTypeCode,
                        issuerNonce = vcId,
                    ).getOrThrow()

                // The code is trimmed, and blank or sentinel values become null; for example, " A1
                // " gives "A1" and "  " gives null.
                vcStatusDetailResult
                    .vcStatusCode
                    ?.trim()
                    ?.takeUnless {
                        it.isBlank() ||
                            it == StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1277596000, -1157278524, -1726269618, false)
                    }
            }

        // A failed lookup is logged and treated as "no status code".
        result.exceptionOrNull()?.let {
            // Logs the throwable with vcId and the handle's length, not the handle itself.
            AppLogger.log(
                it,
                StringDecoder.decode(475121565, 98394125, byteArrayOf(), false),
                vcId,
                walletTokenHandle.length,
            )
        }
        return result.getOrNull()
    }

    /**
     * First the flag is set and remainTime is set to 0. Then an AuthSubmitTimeout event carrying
     * the model's entry mode, data type and the VP_ERROR_20202 message is emitted.
     */
    suspend fun onClaimRemainTimeExpired() {
        isRemainTimerStopped = true
        _uiState.update {
            it.copy(remainTime = 0)
        }
        val model = requireVpClaimListModel()
        val error = VPErrorMessage.VP_ERROR_20202.buildM900Message()
        _vpClaimEvent.emit(
            VpClaimEvent.AuthSubmitTimeout(
                model.entryMode,
                model.dataType,
                error,
            ),
        )
    }

    /**
     * A null handle falls back to a decoded default. A blank handle stops the prefetch.
     */
    private fun prefetchFaceAuthVcType(sessionWalletTokenHandle: String?) {
        val walletTokenHandle =
            sessionWalletTokenHandle?.trim()
                ?: StringDecoder.decodeWithFourKeys(byteArrayOf(), 881089586, -1125513558, -670560116, 2049976439, false)
        if (walletTokenHandle.isBlank()) return
        val existing = faceAuthVcTypeDeferred
        // A finished or cancelled Deferred does not block this, so it is replaced by a new lookup.
        if (existing != null && existing.isActive) return

        val profile = requireVpClaimListModel().profile
        val credentials = availableCredentials

        // The suspend body is built from the profile, the credentials, this view model and the
        // handle.
        @Suppress("UNCHECKED_CAST")
        val block =
            `VpClaimListViewModel$prefetchFaceAuthVcType$1`(profile, credentials, this, walletTokenHandle, null)
                as suspend CoroutineScope.() -> VerifiableCredentialType?

        faceAuthVcTypeDeferred = viewModelScope.async(block = block)
    }
}
