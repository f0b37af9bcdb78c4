package com.dalridex.oqf.uicomponent.model

/** 다이얼로그 버튼 너비 비율 */
enum class DialogButtonRatio {
    WEIGHT_5_5,
    WEIGHT_3_7,
}
