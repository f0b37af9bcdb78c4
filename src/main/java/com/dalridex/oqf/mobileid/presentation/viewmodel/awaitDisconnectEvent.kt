package com.dalridex.oqf.mobileid.presentation.viewmodel

// 연결 해제 이벤트 대기 (대기 중인 이벤트가 없으면 null)
private suspend fun VpQrViewModel.awaitDisconnectEvent(): Unit? =
    disconnectEventDeferred?.await()
