package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the multi-account transfer data.
 */
fun HomeViewModel.loadMultiAccountTransferSummary(): suspend CoroutineScope.() -> Unit = {
    fetchMultiAccountTransferUseCase()
}
