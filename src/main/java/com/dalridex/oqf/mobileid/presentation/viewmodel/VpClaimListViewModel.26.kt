/*
 * Drives a stepwise authentication flow and a checkable claim list. Each completed authentication
 * is checked against the step expected next in authTypeSequence; a match is recorded, advances the
 * index and launches the next step in viewModelScope, while a mismatch is only logged. Claim
 * toggles rewrite the item list inside _uiState.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ClaimUiState
import unnamed.MobileIdLogger
import unnamed.STLbgcz

class VpClaimListViewModel : BaseViewModel() {

    /**
     * Claim list state; changes go through update so each edit is built from the latest state.
     */
    private val _uiState = MutableStateFlow(ClaimUiState())

    /**
     * Index of the step expected next; once it reaches the sequence size, getOrNull yields null
     * and every later completion counts as a mismatch.
     */
    private var currentAuthTypeIndex = 0
    private var authTypeSequence = listOf<AuthType>()
    /**
     * While true, completions are dropped before any check or logging.
     */
    private var isRelayRequestCancelled = false

    /**
     * Accepted steps in order; it grows together with currentAuthTypeIndex.
     */
    private val completedAuthTypes = mutableListOf<AuthType>()

    internal fun onAuthenticationCompleted(authType: AuthType) {
        if (isRelayRequestCancelled) {
            return
        }

        // A completion that does not match the expected step is only logged.
        val currentAuthType = authTypeSequence.getOrNull(currentAuthTypeIndex)
        // Example: sequence [A, B] at index 1, completion A arrives; A differs from B, so the
        // values are logged and nothing changes.
        if (currentAuthType != authType) {
            val completedTypes = completedAuthTypes.map { it.name }
            val authTypeNames = authTypeSequence.map { it.name }
            MobileIdLogger.logWithData(
                STLbgcz.STLbgdn(57048666, byteArrayOf(), -1341785856, false),
                STLbgcz.STLbgdv(647546270, -466488927, byteArrayOf(), 423389533, 570695781, false),
                mapOf(
                    STLbgcz.STLbgdq(1114226887, byteArrayOf(), -178368104, 2038477175, false) to authType.name,
                    STLbgcz.STLbgdu(-1238154364, byteArrayOf(), 1217595043, -972421709, 1597133525, false) to currentAuthType?.name,
                    STLbgcz.STLbgdt(byteArrayOf(), 2087209538, 121215283, -823251269, 301243449, false) to authTypeNames,
                    STLbgcz.STLbgdt(byteArrayOf(), -82458850, -1115339799, -1265939947, -742470242, false) to completedTypes,
                    STLbgcz.STLbgds(-1765179971, -931022986, -1496144742, byteArrayOf(), false) to currentAuthTypeIndex
                )
            )
            return
        }

        completedAuthTypes.add(authType)
        currentAuthTypeIndex++
        MobileIdLogger.logValues(
            STLbgcz.STLbgdn(-1254854652, byteArrayOf(), -423681790, false),
            authType, completedAuthTypes, currentAuthTypeIndex
        )


        // The next step runs as a coroutine, so it is cancelled with viewModelScope.
        viewModelScope.launch(block = { requestNextAuthenticationOrSubmit() })
    }
    


    /**
     * Items with a matching id that are disabled keep their old isChecked value; an unknown id
     * leaves every item as it was.
     */
    internal fun onClaimCheckedChanged(id: String, checked: Boolean) {
        _uiState.update { state ->
            val updatedItems = state.items.map { item ->
                if (item.itemId == id && item.isEnabled) {
                    item.copy(isChecked = checked)
                } else {
                    item
                }
            }
            state.copy(items = updatedItems)
        }
    }
}
