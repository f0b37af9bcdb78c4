package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the main accounts.
 */
fun HomeViewModel.loadMainAccounts(): suspend CoroutineScope.() -> Unit = {
    fetchMainAccountsUseCase()
}
