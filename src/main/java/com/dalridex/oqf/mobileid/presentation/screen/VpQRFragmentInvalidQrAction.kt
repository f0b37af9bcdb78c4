package com.dalridex.oqf.mobileid.presentation.screen

/**
 * 유효하지 않은 QR 안내 다이얼로그를 열었다.
 */
class VpQRFragmentInvalidQrAction(
    private val receiver: VpQRFragment
) : () -> Unit {
    // region Override Functions
    override fun invoke() {
        receiver.showInvalidQrDialog()
    }
    // endregion
}
