/*
 * Callback forwarding each invocation to the fragment's startFaceCapture method.
 */
package com.dalridex.oqf.mobileid.presentation.screen

private class StartFaceCaptureAction(
    private val receiver: SelfieCaptureFragment,
) : Function0<Unit> {
    override fun invoke() = receiver.startFaceCapture()
}
