package com.dalridex.oqf.mobileid.presentation.screen

import androidx.activity.OnBackPressedCallback

/**
 * PIN 입력 화면에서는 시스템 뒤로가기를 비활성화합니다.
 */
internal class SecurePinKeypadFragmentBackPressedCallback : OnBackPressedCallback(enabled = true) {
    override fun handleOnBackPressed() {
        // 뒤로가기 입력을 소비하고 아무 동작도 하지 않습니다.
    }
}
