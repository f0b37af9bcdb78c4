package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the personal banker.
 */
fun HomeViewModel.loadPersonalBanker(): suspend CoroutineScope.() -> Unit = {
    fetchPersonalBankerUseCase()
}
