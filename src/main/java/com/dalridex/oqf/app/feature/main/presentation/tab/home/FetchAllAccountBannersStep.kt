/*
 * Wraps the view model's banner fetch use case as a suspend step that callers invoke directly.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

/** 전체 계좌 배너 조회 */
class FetchAllAccountBannersStep(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.fetchAllAccountBannerUseCase.fetch()
    }
}
