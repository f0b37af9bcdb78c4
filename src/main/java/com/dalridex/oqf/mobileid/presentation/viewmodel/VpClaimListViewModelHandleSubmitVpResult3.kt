package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlin.coroutines.CoroutineContext

// 전달받은 CoroutineContext 를 CA 앱 로그 상위 컨텍스트로 넘겨 VP 제출 키를 갱신한다.
internal class VpClaimListViewModelHandleSubmitVpResult3(private val model: VpClaimListViewModel, private val mode: VpEntryMode, private val s: String) : suspend (CoroutineContext) -> Unit {
    override suspend fun invoke(context: CoroutineContext) {
        model.refreshVpSubmissionKeyAfterSubmitIfNeededWithCaAppLogScope(mode, s, context)
    }
}
