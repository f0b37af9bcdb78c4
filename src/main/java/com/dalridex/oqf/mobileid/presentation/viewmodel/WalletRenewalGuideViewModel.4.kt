/*
 * Decides whether the wallet renewal guide should appear and which credential type it speaks for.
 * Remaining days are grouped into notice steps of 90, 60, 30, 7, 1 and 0 days. The screen is due
 * only when the current step differs from the last step stored in preferences. The type comes from
 * a cached number when that number parses. Otherwise a wallet token is obtained and the credential
 * list is fetched with it. The list is then filtered and sorted, and its top entry is used. Token
 * or list failures are logged and returned as failures.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import unnamed.ObfuscatedLogger
import unnamed.PreferenceStore3
import unnamed.SafeWalletVcFetcher
import unnamed.StringDecoder
import unnamed.WalletAccessManager

class WalletRenewalGuideViewModel(
    private val getWalletTokenUseCase: WalletAccessManager,
    private val getVcListWithStatusUseCase: SafeWalletVcFetcher,
    private val sharedPreferenceManager: PreferenceStore3,
) : ViewModel() {

    companion object {
        private const val MAX_DISPLAY_DAYS = 90L
        private const val PRE_3M_DAYS = 90L
        private const val PRE_2M_DAYS = 60L
        private const val PRE_1M_DAYS = 30L
        private const val PRE_1W_DAYS = 7L
        private const val PRE_1D_DAYS = 1L
        private const val POST_D_DAYS = 0L
    }

    /**
     * While this is null, shouldShowRenewalScreen returns false.
     */
    private var remainDays: Long? = null
    /**
     * Read first by resolveRepresentativeRenewalVcType; a value that fromNumber rejects falls
     * through to a fresh fetch.
     */
    private var cachedRepresentativeVcTypeNumber: Int? = null

    // Maps the remaining days to the notice step it falls into; null outside 0..90 days.
    private fun Long.resolveRenewalNoticeThreshold(): Long? {
        if (this > MAX_DISPLAY_DAYS || this < POST_D_DAYS) return null
        // Checks run top-down, so each step covers a range: 45 days gives 60, 8 gives 30, 7 gives
        // 7, 1 gives 1 and 0 gives 0.
        return when {
            this > PRE_2M_DAYS -> PRE_3M_DAYS
            this > PRE_1M_DAYS -> PRE_2M_DAYS
            this > PRE_1W_DAYS -> PRE_1M_DAYS
            this > PRE_1D_DAYS -> PRE_1W_DAYS
            this == PRE_1D_DAYS -> PRE_1D_DAYS
            else -> POST_D_DAYS
        }
    }

    private suspend fun resolveRepresentativeRenewalVcType(): Result<VerifiableCredentialType> {
        cachedRepresentativeVcTypeNumber
            ?.let { cached ->
                runCatching { VerifiableCredentialType.fromNumber(cached) }
                    .getOrNull()
                    ?.let { return Result.success(it) }
            }

        // These are read before the token request, so both are ready for the filter and the first
        // sort key.
        val isSupportedDevice = isSafeWalletSupportedDevice()
        val primaryVcTypeNumber = loadPrimaryVcTypeNumber()
        val token = getWalletTokenUseCase.accessWallet(WalletPurpose.WALLET_VC_DETAIL)
            .getOrElse { error ->
                ObfuscatedLogger.logW(
                    error,
                    StringDecoder.decode(byteArrayOf(), -1933334841, -711465267, -157411496, 1019515395, false)
                )
                return Result.failure(error)
            }

        val vcList = getVcListWithStatusUseCase.fetchVcList(token)
            .getOrElse { error ->
                ObfuscatedLogger.logW(
                    error,
                    StringDecoder.decode(byteArrayOf(), -585435933, -1524563229, -486455480, false)
                )
                return Result.failure(error)
            }

        // Ascending Boolean keys put false first: entries whose type number equals the primary one
        // lead, then VcMeta entries, then lower type numbers. A non-VcMeta winner or an empty list
        // yields failure.
        val representative =
            vcList.filterRenewalRepresentativeCandidates(isSupportedDevice)
                .sortedWith(
                    compareBy<IssuedVc> {
                        (it.vcMeta as? SupportVcType.VcMeta)?.vcTypeNumber != primaryVcTypeNumber
                    }
                        .thenBy { it.vcMeta !is SupportVcType.VcMeta }
                        .thenBy { (it.vcMeta as? SupportVcType.VcMeta)?.vcTypeNumber }
                )
                .firstOrNull()
                ?.vcMeta
                ?.let { it as? SupportVcType.VcMeta }
                ?: return Result.failure(IllegalStateException())

        return Result.success(
            VerifiableCredentialType.fromNumber(representative.vcTypeNumber)
        )
    }

    private fun shouldShowRenewalScreen(): Boolean {
        val days = remainDays ?: return false
        val currentThreshold = days.resolveRenewalNoticeThreshold() ?: return false
        // The default of -1 is outside the 0..90 range of steps, so a step is due when none has
        // been stored.
        val lastThreshold =
            sharedPreferenceManager.getLong(StringDecoder.decode(-1752199370, byteArrayOf(), -36724046, false), -1L)
        return currentThreshold != lastThreshold
    }
}
