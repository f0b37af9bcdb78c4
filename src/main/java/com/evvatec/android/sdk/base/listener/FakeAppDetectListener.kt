package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

/**
 * 악성앱 탐지 결과를 받는 리스너.
 */
interface FakeAppDetectListener : FakeFinderListener<List<FakeAppResult>?>
