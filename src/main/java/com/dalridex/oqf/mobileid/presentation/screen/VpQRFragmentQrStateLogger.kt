/*
 * Logs each emitted QR UI state at debug level; as an object, one shared instance serves every
 * collection and holds no state.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.VpQrUiState

/**
 * QR 화면 상태 흐름을 로그로 남겼다.
 */
object VpQRFragmentQrStateLogger : FlowCollector<VpQrUiState> {
    // region Interface Implementations
    override suspend fun emit(value: VpQrUiState) {
        // The message is built by concatenating the state's string form; the accompanying array
        // has zero or one slot and every slot stays null.
        ObfuscatedLogger.debugFormatted(
            "vpQrViewModel.qrUiState = " + value,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeLeadingFourKeys(byteArrayOf(20), -1070881983, -1448880477, 1903470009, -1817965265, false).toInt() <= 1) 0 else 1
            )
        )
    }
    // endregion
}
