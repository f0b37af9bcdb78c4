package com.dalridex.oqf.nshc.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ScanEventListener

abstract class NFilterHeaderView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 메인 타이틀 수정 */
    abstract fun setTitle(title: String)

    /** 메인 타이틀 수정 */
    abstract fun setTitle(title: String, coloredPart: String)

    /** 서브 타이틀 수정 */
    abstract fun setSubTitle(title: String)

    /** 디스크립션 수정 */
    abstract fun setDescription(description: String)

    /** 에러 텍스트 수정 */
    abstract fun setError(error: String)

    /** 글자 수 갯수 최대값 수정 */
    abstract fun setMaxLength(maxLength: Int)

    /** 글자 수 갯수 수정 */
    abstract fun setLength(length: Int)

    /** HINT 수정 */
    abstract fun setPlaceholder(placeholder: String)

    /** 제목 리소스 ID 반환 */
    abstract fun getTitleResourceId(): Int

    /** 접근성 포커스 설정 */
    abstract fun setAccessibilityFocus()

    /** 접근성 포커스 설정 */
    abstract fun setAccessibilityFocusClose()

    /** 스캔 진행 상황 알림 리스너 등록 */
    abstract fun setListener(listener: ScanEventListener)
}
