package com.dalridex.oqf.mobileid.presentation.viewmodel

private suspend fun VpQrViewModel.unloadMyQrPayload(
    immediateDelay: Boolean,
    notifyServerDetail: Boolean,
) {
    // 즉시 해제 / 릴레이 연결 해제 후 해제 / 일반 해제
    if (immediateDelay && notifyServerDetail) {
        doImmediateUnloadMyQrPayload()
    } else if (notifyServerDetail) {
        doUnloadMyQrPayloadAfterRelayDisconnect()
    } else {
        doUnloadMyQrPayload()
    }
}
