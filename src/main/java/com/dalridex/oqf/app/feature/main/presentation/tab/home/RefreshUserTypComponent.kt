package com.dalridex.oqf.app.feature.main.presentation.tab.home

/**
 * 사용자 유형 컴포넌트를 조회한다.
 */
internal suspend fun HomeViewModel.refreshUserTypComponent() {
    fetchUserTypComponentUseCase.refresh()
}
