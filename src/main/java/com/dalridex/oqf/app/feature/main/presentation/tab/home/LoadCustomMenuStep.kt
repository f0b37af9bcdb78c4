/*
 * Suspend step that delegates to the view model's loadCustomMenu and awaits it.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

/** 커스텀 메뉴 조회 */
class LoadCustomMenuStep(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.loadCustomMenu()
    }
}
