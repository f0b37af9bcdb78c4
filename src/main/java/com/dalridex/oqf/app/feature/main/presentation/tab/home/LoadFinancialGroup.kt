package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the financial group content.
 */
fun HomeViewModel.loadFinancialGroup(): suspend CoroutineScope.() -> Unit = {
    fetchHanaFinancialGroupUseCase()
}
