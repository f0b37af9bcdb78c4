/*
 * Holds header state for a partner web screen and sends a one-shot close event. start copies the
 * launch arguments into private mutable flows. logoImageUrl and logoText each combine their value
 * with headerVisible, so collectors see null while the header is hidden. onCloseClick emits a Home
 * route on the event relay, which the screen observes through uiEvent.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FlowWrapper
import unnamed.PartnerWebArgs
import unnamed.ServerInfo2
import unnamed.SharedFlowRelay
import unnamed.SigningRoute
import unnamed.StringDecoder
import unnamed.flowWrapper

class PartnerWebViewModel @Inject constructor() : BaseViewModel() {

    private val _headerVisible = MutableStateFlow(false)
    val headerVisible = _headerVisible.asStateFlow()

    private val _logoImageUrl = MutableStateFlow<String?>(null)
    /**
     * Starts on the first collector and begins at null, so a value set earlier still reaches
     * collectors once they subscribe.
     */
    val logoImageUrl: StateFlow<String?> = _logoImageUrl.combine(
        headerVisible
    ) { url, show ->
        if (show) url else null
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _logoText = MutableStateFlow<String?>(StringDecoder.decodeString(byteArrayOf(), 24328107, 1743836484, false))
    val logoText: StateFlow<String?> = _logoText.combine(
        headerVisible
    ) { text, show ->
        if (show) text else null
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _uiEvent = SharedFlowRelay<SigningRoute>()
    val uiEvent: FlowWrapper<SigningRoute> = _uiEvent.flowWrapper()

    fun start(args: PartnerWebArgs) {
        viewModelScope.launch {
            _headerVisible.value = args.useHeader
            // The URL is resolved before it is stored, so the combined flow only ever exposes the
            // resolved form.
            _logoImageUrl.value = toFullResourceUrl(args.logoImageUrlAlt)
            _logoText.value = args.partnerName
        }
    }

    // Paths starting with the resource prefix are resolved against the static resource base URL.
    private fun toFullResourceUrl(url: String): String {
        val resourcePath = StringDecoder.decodeStringKeyed(471390281, byteArrayOf(1), -1488305646, 295943095, -313773574, false)
        val isResourcePath = url.startsWith(resourcePath)
        return if (isResourcePath) {
            // The base URL is joined by plain concatenation with no separator added, so the prefix
            // must already supply any needed slash.
            ServerInfo2.getInstance().dalriDexStaticResourceUrl + url
        } else {
            url
        }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            // Sends the close event as a Home route, which uiEvent collectors receive.
            _uiEvent.emit(SigningRoute.Home)
        }
    }
}
