package com.dalridex.oqf.mobileid.presentation.screen

import com.dalridex.oqf.mobileid.presentation.MobileIdVpActivity

/**
 * QR 화면 첫 프레임 draw 완료 후 Activity에 알림을 전달했다.
 */
class VpQRFragmentNotifyRunnable(
    private val fragment: VpQRFragment
) : Runnable {
    // region Override Functions
    override fun run() {
        (fragment.activity as? MobileIdVpActivity)?.notifyVpFirstFrameDrawn()
    }
    // endregion
}
