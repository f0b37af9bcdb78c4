package com.dalridex.oqf.mobileid.presentation.viewmodel

// 로드 실패 시 오류를 MyQr 상태에 반영
private fun VpQrViewModel.onLoadMyQrPayloadError(e: Throwable) {
    updateMyQrState(e)
}
