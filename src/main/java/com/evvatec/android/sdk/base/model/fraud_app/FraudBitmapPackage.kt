/*
 * One package listed in FraudAppResult.ext, with all four fields required.
 */
package com.evvatec.android.sdk.base.model.fraud_app

data class FraudBitmapPackage(
        val packageId: String,
        val packageName: String,
        val installedTime: Long,
        val type: String
)
