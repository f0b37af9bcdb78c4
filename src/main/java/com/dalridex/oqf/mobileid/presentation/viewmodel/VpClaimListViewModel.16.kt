/*
 * Holds the claim-list screen state in a MutableStateFlow and uses a bio-activation use case. It
 * saves a bio flag, logging and then rethrowing on failure. It lists the selected optional claim
 * keys from the current state, and picks a status code for an issued credential by status type.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BioActiveUseCase
import unnamed.ObfuscatedLogger
import unnamed.VpClaimListUiState

class VpClaimListViewModel(
    @JvmField val mobileIdBioActiveYnUseCase: BioActiveUseCase,
) : BaseViewModel() {

    companion object {
        @JvmField
        val TAG: String = VpClaimListViewModel::class.java.simpleName
    }

    /**
     * Shared state whose current value is read by selectedOptionalPrivacyList.
     */
    @JvmField
    val _uiState = MutableStateFlow(VpClaimListUiState())

    /**
     * getOrThrow rethrows the failure after it is logged, so callers still see the error.
     */
    private suspend fun saveVpBioActiveYn(activeYn: String) {
        mobileIdBioActiveYnUseCase.setBioActiveYn(activeYn = activeYn)
            .onFailure { error ->
                ObfuscatedLogger.error(TAG, "[VP auth sequence] failed to save bioActiveYn=$activeYn", error)
            }
            .getOrThrow()
    }

    // Optional claims (not required) that the user has selected, as their keys.
    fun selectedOptionalPrivacyList(): List<String> {
        return _uiState.value.privacyItems()
            .filter { !it.isRequired() && it.isSelected() }
            .map { it.claimKey() }
    }

    private suspend fun IssuedVc.resolveVpUnavailableStatusCode(
        walletTokenHandle: String,
        targetVcTypeCode: VerifiableCredentialType,
        targetMeta: SupportVcType.VcMeta,
    ): String? {
        // For NORMAL, a negative metadata code counts as absent, so -1 falls back to the trimmed
        // credential code. Other statuses try the looked-up detail code first, then the credential
        // code, then the metadata code. The result is null when none of these exist.
        return if (vcStatus.vcStatusType == VcStatusType.NORMAL) {
            targetMeta.vcStatusCode.takeIf { it >= 0 }?.toString()
                ?: vcStatus.vcStatusCode?.trim()
        } else {
            loadVpStatusDetailCode(
                walletTokenHandle = walletTokenHandle,
                vcId = targetMeta.vcId,
                vcTypeCode = targetVcTypeCode,
            ) ?: vcStatus.vcStatusCode?.trim()
            ?: targetMeta.vcStatusCode.takeIf { it >= 0 }?.toString()
        }
    }
}
