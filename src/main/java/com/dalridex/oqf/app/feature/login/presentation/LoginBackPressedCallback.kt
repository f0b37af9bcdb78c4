package com.dalridex.oqf.app.feature.login.presentation

import androidx.activity.OnBackPressedCallback

/**
 * 로그인 화면 백 버튼 콜백
 *
 * 로그인 화면에서는 시스템 Back으로 이전 화면으로 복귀하지 못하게 막는다.
 */
class LoginBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        return
    }
}
