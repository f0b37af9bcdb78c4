/*
 * Suspend step that calls start on the view model's my-data use case.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

/** 마이데이터 조회 */
class FetchMyDataStep(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.fetchMyDataUseCase.start()
    }
}
