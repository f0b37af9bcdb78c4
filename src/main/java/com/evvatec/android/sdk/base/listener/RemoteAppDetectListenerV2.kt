package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResultV2

/**
 * 원격제어앱 탐지 결과(V2)를 받는 리스너.
 */
interface RemoteAppDetectListenerV2 : FakeFinderListener<List<RemoteAppResultV2>?>
