package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import kotlinx.coroutines.Job

/**
 * 실시간 악성앱 탐지 서비스: 업무용(work) API 로 동기화하고 결과를 리스너에 전달한다.
 */
internal class RealtimeFakeAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<List<FakeAppResult>>(delegate) {

    fun fetchResult(): Job = tryApiExecution { fetchResultBody() }
}
