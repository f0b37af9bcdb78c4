/*
 * Supplies a web view with a script built by the client use case and with a URL that is fetched
 * asynchronously and published through a state flow.
 */
package com.dalridex.oqf.app.feature.dev.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AccessTokenSource
import unnamed.EncClientUseCase
import unnamed.STLbgcz

class NteViewModel @Inject constructor(
    private val encClientUseeCase: EncClientUseCase,
    private val nteUseCase: AccessTokenSource,
) :
    ViewModel() {
    /**
     * Being a StateFlow, it replays its current value to each new collector and drops an
     * assignment equal to the current value.
     */
    private val _onWebviewUrlEvent: MutableStateFlow<String> = MutableStateFlow(
        STLbgcz.STLbgdu(-735911233, byteArrayOf(), -519421152, -611718443, 686339867, false)
    )
    val onWebviewUrlEvent: SharedFlow<String> = _onWebviewUrlEvent.asSharedFlow()

    fun getImgScript(enc: Boolean): String {
        return encClientUseeCase.buildScript(enc)
    }

    // Loads the NTE URL and publishes it to the webview URL flow.
    fun getNteUrl() {
        // Runs in viewModelScope, so an unfinished fetch is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            _onWebviewUrlEvent.value = nteUseCase.fetchNteUrl()
        }
    }
}
