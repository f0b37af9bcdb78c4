/*
 * Keeps the claim-selection state for a presentation request in a MutableStateFlow and refreshes
 * it either from a loaded VpClaimListModel or from a failure. The success path stores the wallet
 * token handle and the credentials, resets the busy and timer flags, then rebuilds the list and
 * the disability alert. The failure path sets only the error text. A separate suspend check scans
 * issued credentials and throws AuthStateException for the highest-priority unavailable one.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel
import unnamed.AppLogger
import unnamed.AuthStateException
import unnamed.CredentialPresentationHelper
import unnamed.MobileIdProfileFormatter
import unnamed.StringDecoder
import unnamed.VcFilters
import unnamed.VpClaimListUiState
import unnamed.VpCredentialsProvider
import unnamed.VpUnavailableIdentity
import unnamed.textOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class VpClaimListViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(VpClaimListUiState())

    /**
     * Set from the latest loaded model and null until one arrives; the unavailability check takes
     * a handle as a parameter instead of reading this field.
     */
    private var walletTokenHandle: String? = null

    private var availableCredentials: AvailableCredentials? = null
    private var isAuthenticating = false
    private var isSubmitting = false
    /**
     * Public, and cleared each time a new model is applied, so a stopped countdown from an earlier
     * request does not carry over.
     */
    var isRemainTimerStopped = false



    /**
     * Resets every per-request flag before publishing, so busy state from a previous request
     * cannot leak into the new one.
     */
    private fun updateState(result: VpClaimListModel) {
        isRemainTimerStopped = false
        walletTokenHandle = result.walletTokenHandle
        availableCredentials = result.availableCredentials
        isAuthenticating = false
        isSubmitting = false

        // The countdown restarts at 30 and the timer-finished flag is cleared. Fields not named in
        // copy keep their previous values.
        _uiState.update {
            it.copy(
                vpClaimItemList = vpClaimInfoItemMapper.findMatchingCredentials(result.availableCredentials, result.m200),
                isLoading = false,
                error = null,
                currentTime = MobileIdProfileFormatter.format(result.profile),
                remainTimerFinite = 30,
                isTimerFinish = false,
                showDisabilityAlert = CredentialPresentationHelper.hasDisabilityCredential(result.availableCredentials),
            )
        }
    }



    /**
     * The property initializer runs during construction, so the provider exists before any
     * updateState call reads it.
     */
    private val vpClaimInfoItemMapper = VpCredentialsProvider()

    // Throws for the highest-priority (lowest order) unavailable credential, if any.
    private suspend fun throwPrioritizedUnavailableIdentityIfPresent(
        walletTokenHandle: String?,
        issuedVcList: List<IssuedVc>
    ) {
        // Excluded credentials, metadata that is not VcMeta, and type numbers with no matching
        // enum code are all dropped, so none of them can block the presentation.
        val unavailableIdentities = issuedVcList
            .filterNot { VcFilters.isExcluded(it) }
            .mapNotNull { vc ->
                val vcMeta = vc.vcMeta as? SupportVcType.VcMeta ?: return@mapNotNull null
                val vcType = VerifiableCredentialType.entries.firstOrNull {
                    // Compares the numeric type number as a decimal string, so 3 matches an entry
                    // whose code is "3".
                    it.code == vcMeta.vcTypeNumber.toString()
                } ?: return@mapNotNull null
                val statusCode = resolveVpUnavailableStatusCode(
                    vc = vc,
                    walletTokenHandle = walletTokenHandle,
                    type = vcType,
                    meta = vcMeta
                )
                VpUnavailableIdentity(
                    priority = resolveVpUnavailableIdentityPriority(vc, statusCode),
                    messageText = resolveVpUnavailableIdentityMessage(vc.vcStatus.vcStatusType, statusCode),
                    vcId = vcMeta.vcId,
                    typeCode = vcType.code,
                    rawStatusType = vc.vcStatus.vcStatusType,
                    statusCode = statusCode
                )
            }

        // The lowest order wins: with orders 2 and 0, the order-0 identity is thrown. An empty
        // list returns normally.
        val selected = unavailableIdentities.minByOrNull { it.priority.order } ?: return
        AppLogger.log(
            StringDecoder.decode(-909203897, 1449521193, byteArrayOf(), false),
            selected.messageText,
            selected.typeCode,
            selected.vcId,
            selected.statusCode,
            selected.priority
        )
        throw AuthStateException(selected.message)
    }

    /**
     * Leaves the list and loading fields untouched and falls back to a fixed text when the
     * throwable has no message.
     */
    private fun updateState(throwable: Throwable) {
        _uiState.update {
            it.copy(
                error = textOf(
                    throwable.message
                        ?: StringDecoder.decode(-70447982, -306495790, -659201145, -34062907, byteArrayOf(), false)
                ),
            )
        }
    }
}
