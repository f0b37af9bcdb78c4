/*
 * Forwards deferred deep links collected from a flow into the view model's deep-link event stream.
 */
package com.dalridex.oqf.app.feature.main.presentation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SelveDexDeferredDeepLink

private suspend inline fun MainViewModel.emitDeepLink(deepLink: SelveDexDeferredDeepLink?) {
    // Nulls are dropped, so subscribers only receive actual links.
    if (deepLink == null) return

    _deferredDeepLinkEvent.emit(deepLink)
}

class DeferredDeepLinkEmitter(private val model: MainViewModel) : FlowCollector<SelveDexDeferredDeepLink?> {

    override suspend fun emit(value: SelveDexDeferredDeepLink?) = model.emitDeepLink(value)
}
