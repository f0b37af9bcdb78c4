package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.extended.ExtendedResult

/**
 * VPN, 통화 등 확장 탐지 결과를 받는 리스너.
 */
interface ExtendedDetectListener : FakeFinderListener<ExtendedResult>
