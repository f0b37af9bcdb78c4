package com.dalridex.oqf.core.domain.model

/** 네트워크 연결 상태 */
data class NetworkStateModel(
    val isConnected: Boolean,
)
