package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult

/**
 * Fraud 앱 탐지 결과를 받는 리스너.
 */
interface FraudAppDetectListener : FakeFinderListener<FraudAppResult?>
