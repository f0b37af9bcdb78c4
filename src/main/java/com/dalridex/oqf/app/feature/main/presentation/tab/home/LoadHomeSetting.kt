package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads the home settings.
 */
fun HomeViewModel.loadHomeSettings(): suspend CoroutineScope.() -> Unit = {
    loadHomeSetting()
}
