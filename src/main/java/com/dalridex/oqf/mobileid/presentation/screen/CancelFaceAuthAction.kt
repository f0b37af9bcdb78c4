/*
 * Callback forwarding each invocation to the fragment's cancelFaceAuthAndClose method.
 */
package com.dalridex.oqf.mobileid.presentation.screen

private class CancelFaceAuthAction(
    private val receiver: SelfieCaptureFragment,
) : Function0<Unit> {
    override fun invoke() = receiver.cancelFaceAuthAndClose()
}
