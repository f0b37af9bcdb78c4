/*
 * Pairs an AuthResultListener with the FaceAuthBiometricResultMapper that forwards face
 * authentication events to it.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.AuthResultListener

class FaceAuthResultHolder(
    faceAuthResultListener: AuthResultListener) {
    val listener = faceAuthResultListener
    /**
     * The mapper is built with this holder, so it reads listener back from here.
     */
    val faceMapper = FaceAuthBiometricResultMapper(this);
}
