package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the marketing banners.
 */
fun HomeViewModel.loadMarketingBanners(): suspend CoroutineScope.() -> Unit = {
    fetchMarketingBannerUseCase()
}
