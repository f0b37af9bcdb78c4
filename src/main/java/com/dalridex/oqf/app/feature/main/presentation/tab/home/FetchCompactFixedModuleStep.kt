/*
 * Suspend step that calls start on the view model's compact fixed module use case.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

/** 고정 모듈 조회 */
class FetchCompactFixedModuleStep(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.fetchCompactFixedModuleUseCase.start()
    }
}
