/*
 * Holds the auth type and the AuthFromGovResultListenerV11 for one face registration, and builds
 * the FaceRegisterBiometricResultMapper that reads both back from it.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.AuthFromGovResultListenerV11
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

class FaceRegisterResultHolder(
    authType: AuthType,
    listener: AuthFromGovResultListenerV11) {
    val authType = authType
    val listener = listener
    val faceMapper = FaceRegisterBiometricResultMapper( this);
}
