/*
 * Adapts a VpClaimListViewModel into a Throwable-to-Unit callback, so each error it receives goes
 * straight to that model's updateState.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

// 오류를 VpClaimListViewModel.updateState 로 전달하는 함수 참조
internal class VpClaimListViewModelRelayServerReconnectIfQrCpmMode1(private val receiver: com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel) : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.updateState(p1)
    }
}
