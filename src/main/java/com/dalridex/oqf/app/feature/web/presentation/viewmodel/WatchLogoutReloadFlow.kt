package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 로그인 상태 Flow의 각 값을 로그아웃 여부로 변환하여 전달한다.
 */
class WatchLogoutReloadFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {

    /**
     * Each collect starts a fresh collection of source; values are inverted one-for-one, so
     * repeated values are not filtered.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { isLoggedIn ->
            collector.emit(!isLoggedIn)
        }
    }
}
