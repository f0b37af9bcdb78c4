package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult

/**
 * 원격제어앱 탐지 결과를 받는 리스너.
 */
interface RemoteAppDetectListener : FakeFinderListener<List<RemoteAppResult>?>
