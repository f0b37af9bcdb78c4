package com.dalridex.oqf.mobileid.presentation.viewmodel

import unnamed.QrMode

/**
 * QR 스캔 결과에 따라 VP 모드 상태 전환
 * @param isNotDismissed true: QrScanned 모드로 전환, false: QrDismissed 모드로 전환
 */
private suspend fun VpQrViewModel.doScanQrMode(isNotDismissed: Boolean) {
    updateVpModeState(if (isNotDismissed) QrMode.QrScanned else QrMode.QrDismissed)
}
