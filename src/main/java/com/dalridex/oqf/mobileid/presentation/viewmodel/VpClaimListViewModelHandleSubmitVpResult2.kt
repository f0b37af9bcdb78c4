package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode

// 제출 결과 처리 후 필요 시 VP 제출 키를 갱신한다.
internal class VpClaimListViewModelHandleSubmitVpResult2(private val model: VpClaimListViewModel, private val mode: VpEntryMode, private val s: String) : suspend () -> Unit {
    override suspend fun invoke() {
        model.refreshVpSubmissionKeyAfterSubmitIfNeeded(mode, s)
    }
}
