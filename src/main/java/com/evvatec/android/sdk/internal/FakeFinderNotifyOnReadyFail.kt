package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.log.EvvatecLog

/**
 * 초기화 과정에서 오류가 발생했을 경우 [FakeFinderReadyCallback.onFakeFinderReadyFail]을 호출하며,
 * [FakeFinderReadyCallback.onFakeFinderReady]는 호출하지 않습니다.
 *
 * 이후 FakeFinder를 중지합니다.
 *
 * @param e [FakeFinderReadyCallback.onFakeFinderReadyFail] 을 호출할 때 인자로 넘어갈 오류 정보
 * @param fakeFinderReadyCallback FakeFinder 초기화 경과를 전달받을 콜백 객체
 */
internal suspend fun FakeFinder.notifyOnReadyFail(
    e: Exception,
    fakeFinderReadyCallback: FakeFinderReadyCallback,
) {
    // Any exception other than FakeFinderInitializeException is reported with code 101.
    val errorCode = (e as? FakeFinderInitializeException)?.errorCode
        ?: 101
    EvvatecLog.e("FakeFinder", "[FakeFinder fail to initialize] ${e.message ?: ""}")
    fakeFinderReadyCallback.onFakeFinderReadyFail(errorCode)
    // Runs after the callback, so the caller hears about the failure before the finder stops.
    stopFakeFinder()
}
