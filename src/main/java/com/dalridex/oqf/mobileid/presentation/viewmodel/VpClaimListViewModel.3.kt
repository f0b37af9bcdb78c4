/*
 * Builds the claim-list data from three injected use cases. It fetches the issued VCs for a wallet
 * token and filters them, queries fingerprint biometric status, and asks whether usage history
 * should be sent, passing that outcome to UsageHistoryCheckHandler. The helpers keep no shared
 * state and need no call order.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlin.coroutines.CoroutineContext
import unnamed.AppScopeHolder
import unnamed.BioAuthenticateUseCase
import unnamed.SafeWalletVcFetcher
import unnamed.ShouldSendUsageHistoryUseCase
import unnamed.UsageHistoryCheckHandler
import unnamed.VcIdProvider

class VpClaimListViewModel(
    val getVcListWithStatusUseCase: SafeWalletVcFetcher,
    val getBiometricAuthenticateStatusUseCase: BioAuthenticateUseCase,
    val shouldSendUsageHistoryUseCase: ShouldSendUsageHistoryUseCase,
) : BaseViewModel() {

    /**
     * Returns true only when the use case succeeds with true; the handler is told of either
     * outcome before returning.
     */
    private suspend fun checkShouldSendUsageHistory(vcId: String, logging: VcIdProvider): Boolean {
        val vcIdValue: String = logging.getVcId()
        val result: Result<Boolean> = shouldSendUsageHistoryUseCase(vcId, vcIdValue)

        result.onSuccess { UsageHistoryCheckHandler.onChecked(logging, it) }
        result.onFailure { UsageHistoryCheckHandler.onCheckFailed(logging, it) }

        // A failed check yields false instead of throwing, so callers treat errors as "don't
        // send".
        return result.isSuccess && result.getOrDefault(false)
    }

    private suspend fun getAvailableIssuedVcList(walletTokenHandle: String? = null): List<IssuedVc> {
        val walletToken: String = resolveVpSessionWalletTokenHandle(walletTokenHandle)

        // getOrThrow lets a fetch failure propagate to the caller as an exception.
        val issuedVcList: List<IssuedVc> = getVcListWithStatusUseCase.invoke(walletToken).getOrThrow()
        val result: MutableList<IssuedVc> = mutableListOf<IssuedVc>()
        for (issuedVc in issuedVcList) {
            // Entries whose vcMeta is not a SupportVcType.VcMeta are dropped entirely.
            val vcMeta: SupportVcType.VcMeta = issuedVc.vcMeta as? SupportVcType.VcMeta ?: continue

            // VCs whose type is unknown are kept; only the national-tech mobile ID is excluded
            val vcType: VerifiableCredentialType? = VerifiableCredentialType.entries
                .firstOrNull { it.code == vcMeta.vcTypeNumber.toString() }
            // Matching compares each entry's code to vcTypeNumber as text, so a vcTypeNumber of 7
            // matches only code "7".
            if (vcType != VerifiableCredentialType.MOBILE_ID_NATIONAL_TECH) {
                result.add(issuedVc)
            }
        }
        return result
    }

    private suspend fun getBiometricAuthenticateStatusResult(): Result<BioAuthenticateStatusType> {
        // Only the fingerprint type is ever queried here.
        return getBiometricAuthenticateStatusUseCase(BioAuthenticateType.FINGER_PRINT)
    }

    /**
     * The getter reads the log scope on every access rather than caching it.
     */
    private val caAppLogScopeCoroutineContext: CoroutineContext
        get() = AppScopeHolder.getCaAppLogScope().coroutineContext
}
