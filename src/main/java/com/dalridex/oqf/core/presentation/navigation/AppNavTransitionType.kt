package com.dalridex.oqf.core.presentation.navigation

/** 화면 전환 애니메이션 종류 */
enum class AppNavTransitionType {
    None,
    Screen,
    Modal,
}
