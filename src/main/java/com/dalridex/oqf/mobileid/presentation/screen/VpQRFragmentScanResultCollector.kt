/*
 * Hands each emitted VpProfileResult to a callback through ConstantTable.dispatch, packing the
 * value into an argument array.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.VpProfileResult

/**
 * 수집한 값을 콜백으로 전달했다.
 */
class VpQRFragmentScanResultCollector(
    private val callback: (VpProfileResult) -> Unit
) : FlowCollector<VpProfileResult> {
    // region Interface Implementations
    override suspend fun emit(value: VpProfileResult) {
        // 콜백 호출은 ConstantTable 디스패처를 거친다
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterOneKey(-1005405341, byteArrayOf(85), -1542132447, false).toInt() > 0) 1 else 0
        )
        // Array size and slot index each come from a decoded number; the store succeeds only when
        // the array has one element and the index is 0.
        args[if (StringDecoder.decodeLeading(byteArrayOf(86), -1858470357, -945403138, false).toInt() <= 1) 0 else 1] = value
        ConstantTable.dispatch(callback, ConstantTable.INVOKE_ID, args)
    }
    // endregion
}
