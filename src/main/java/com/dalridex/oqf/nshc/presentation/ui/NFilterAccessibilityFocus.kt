package com.dalridex.oqf.nshc.presentation.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.DispatchTable
import unnamed.StringDecoder

/**
 * [delayMillis]와 함께 호출을 마친 뒤 헤더 뷰에 접근성 포커스를 설정합니다.
 */
internal suspend fun NFilterFragment.setAccessibilityFocusAfter(delayMillis: Long) {
    // 호출 대상은 테이블 색인으로 찾고, 인자 배열의 크기와 위치는 디코딩한 문자열로 정해집니다
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeTripleKey(
                    -2078241300,
                    -1124556570,
                    517188200,
                    byteArrayOf(100),
                    false
                ).toInt() > 1
            ) 2 else 1
        )
        args[if (StringDecoder.decode(-1051078618, 889083983, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            delayMillis
        args[if (StringDecoder.decodeSplitKey(1879729082, byteArrayOf(-103), -416645545, false).toInt() <= 0) 0 else 1] =
            continuation
        DispatchTable.dispatch(null, DispatchTable.DELAY_CALL, args)
    }
    headerView?.setAccessibilityFocus()
}
