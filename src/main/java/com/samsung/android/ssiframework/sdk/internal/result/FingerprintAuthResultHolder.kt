/*
 * Pairs an AuthResultListener with the FingerprintAuthResultMapper, which forwards fingerprint
 * authentication events to it.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.AuthResultListener

class FingerprintAuthResultHolder(
    fingerprintAuthResultListener: AuthResultListener) {
    val listener = fingerprintAuthResultListener
    val fingerprintMapper = FingerprintAuthResultMapper(this);
}
