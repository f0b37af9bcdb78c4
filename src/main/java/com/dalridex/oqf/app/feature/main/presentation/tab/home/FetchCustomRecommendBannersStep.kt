/*
 * Suspend step that runs sync on the view model's custom recommend banners use case.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

/** 맞춤 추천 배너 조회 */
class FetchCustomRecommendBannersStep(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.fetchCustomRecommendBannersUseCase.sync()
    }
}
