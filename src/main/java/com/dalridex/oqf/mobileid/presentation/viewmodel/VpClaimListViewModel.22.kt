/*
 * Resets this view model's progress through an authentication-type sequence and asks the session
 * store to clear the PIN authentication session. The fields are reset synchronously, while the
 * session clear runs later in viewModelScope.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MobileIdSessionStoreUseCase
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder

class VpClaimListViewModel(
    private val mobileIdSessionStoreUseCase: MobileIdSessionStoreUseCase
) : BaseViewModel() {

    /**
     * These three fields track progress through the sequence and are reset together.
     */
    private var authTypeSequence: List<AuthType> = emptyList()
    private val completedAuthTypes = mutableListOf<AuthType>()
    private var currentAuthTypeIndex = 0

    internal fun clearVpFragmentTokenState(
        reason: String
    ) {
        // Local state is emptied before the launch, so it stays reset even if the store call
        // fails.
        authTypeSequence = emptyList()
        completedAuthTypes.clear()
        currentAuthTypeIndex = 0

        viewModelScope.launch {
            // A failure comes back as a Result and is logged, not rethrown.
            mobileIdSessionStoreUseCase.clearPinAuthSession().onFailure { throwable ->
                ObfuscatedLogger.errorWithThrowable(
                    StringDecoder.decode(558741503, 2120408265, -1222390935, -869233533, byteArrayOf(), false),
                    StringDecoder.decode(-1579198863, -1599158209, -1178150816, byteArrayOf(), false),
                    throwable
                )
            }
        }

        // This runs right after the launch, so it can log before the session clear has finished.
        ObfuscatedLogger.info(
            StringDecoder.decode(57048666, byteArrayOf(), -1341785856, false),
            "[VP token] clear fragment token state. reason=$reason"
        )
    }
}
