/*
 * Hands each emitted VpQrUiState to a callback through ConstantTable.dispatch, packing the state
 * into an argument array rather than calling the callback directly.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.VpQrUiState

/**
 * 수집한 QR UI 상태를 콜백으로 전달했다.
 */
class VpQRFragmentUiStateCollector(
    private val callback: (VpQrUiState) -> Unit
) : FlowCollector<VpQrUiState> {
    // region Interface Implementations
    override suspend fun emit(value: VpQrUiState) {
        // 콜백 호출은 ConstantTable 디스패처를 거친다
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterTwoKeysWithTrailingKey(2079904816, -937160276, byteArrayOf(-107), -1689473204, false).toInt() > 0) 1 else 0
        )
        // Array size and slot index each come from a decoded number; the store succeeds only when
        // the array has one element and the index is 0.
        args[if (StringDecoder.decodeLeadingFourKeys(byteArrayOf(-101), 1619396816, -1618441485, 1776700880, 1670664524, false).toInt() <= 1) 0 else 1] = value
        ConstantTable.dispatch(callback, ConstantTable.INVOKE_ID, args)
    }
    // endregion
}
