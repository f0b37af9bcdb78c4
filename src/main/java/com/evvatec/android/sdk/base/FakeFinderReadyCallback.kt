/*
 * Callback for FakeFinder initialization. By default a failure only logs its error code, so
 * override the method to react.
 */
package com.evvatec.android.sdk.base

import com.evvatec.android.sdk.base.log.EvvatecLog

/**
 * FakeFinder 초기화 결과를 전달받는 콜백.
 */
interface FakeFinderReadyCallback {
    fun onFakeFinderReady()

    fun onFakeFinderReadyFail(errorCode: Int) {
        EvvatecLog.e("FakeFinder", "FakeFinder ready fail: errorCode=%d", errorCode)
    }
}
