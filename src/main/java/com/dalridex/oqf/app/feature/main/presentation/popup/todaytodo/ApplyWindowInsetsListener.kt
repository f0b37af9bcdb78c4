package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import android.view.View
import android.view.ViewTreeObserver

/**
 * 첫 레이아웃이 끝나면 리스너를 해제하고,
 * 스크롤 내용(NestedScrollView)의 위쪽 여백을 anchor 뷰에 맞춘다.
 */
class ApplyWindowInsetsListener(private val anchor: View, private val fragment: TodayTodoDialogFragment): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // 내용 여백 적용
        val scrollView: View = fragment.binding.scrollView
        val top = anchor.paddingTop
        val left = scrollView.paddingLeft
        val right = scrollView.paddingRight
        val bottom = scrollView.paddingBottom
        scrollView.setPadding(left, top, right, bottom)
    }

}
