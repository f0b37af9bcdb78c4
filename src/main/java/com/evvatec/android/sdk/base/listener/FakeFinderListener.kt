package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.log.EvvatecLog

/**
 * 서비스 결과를 받는 리스너. [com.evvatec.android.sdk.base.service.FakeFinderService]가 등록된 리스너에
 * 성공 결과 또는 오류 코드를 전달한다.
 */
interface FakeFinderListener<in T> {
    fun onResultSuccess(requestId: String?, result: T)

    fun onResultFail(requestId: String?, errorCode: Int) {
        EvvatecLog.e("FakeFinder", "result fail: requestId=%s, errorCode=%d", requestId, errorCode)
    }
}
