/*
 * A view model holds two injected lookups and reads a primary VC type number and a bio-active flag
 * through private suspend helpers that return null instead of failing.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.BioActiveUseCase
import unnamed.PrimaryVcTypeRepository

class VpClaimListViewModel(
    @JvmField val mobileIdPrimaryIdUseCase: PrimaryVcTypeRepository,
    @JvmField val mobileIdBioActiveYnUseCase: BioActiveUseCase
) : BaseViewModel() {

    companion object

    // Null when the lookup fails.
    private suspend fun loadPrimaryVcTypeNumber(): Int? = runCatching {
        mobileIdPrimaryIdUseCase.getPrimaryVcTypeNumber()
    }.getOrNull()

    /**
     * A null result, or one made only of whitespace, yields null; any other value comes back
     * trimmed.
     */
    private suspend fun loadVpBioActiveYn(): String? =
        mobileIdBioActiveYnUseCase.getBioActiveYn()?.trim()?.toString()?.takeIf { it.isNotBlank() }
}
