/*
 * Carries a fraud-app check outcome; ext maps string keys to lists of FraudBitmapPackage.
 */
package com.evvatec.android.sdk.base.model.fraud_app

/**
 * Only status has a non-null default, READY.
 */
data class FraudAppResult(
        val status: FraudAppResultStatus? = FraudAppResultStatus.READY,
        val hittedBitmap: String? = null,
        val version: String? = null,
        val ext: Map<String, List<FraudBitmapPackage>>? = null,
        val score: String? = null,
        val grade: String? = null
)
