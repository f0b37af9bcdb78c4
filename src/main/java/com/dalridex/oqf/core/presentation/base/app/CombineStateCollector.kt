/*
 * Takes a collector and an array of Boolean slots, scans the slots for a match and emits one
 * Boolean. Each slot becomes a Boolean through ReflectiveInvoker with booleanValueCode. The final
 * flag passes through ReflectiveInvoker with anyTrueCode before it is emitted.
 */
package com.dalridex.oqf.core.presentation.base.app

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReflectiveInvoker
import unnamed.StringDecoder

class CombineStateCollector() : suspend (
    FlowCollector<Boolean>, Array<Boolean?>
) -> Unit {
    override suspend fun invoke(
        prefix: FlowCollector<Boolean>,
        receiver: Array<Boolean?>
    ) {
        var result = false
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false))
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false))
        // The scan starts at index 0 or 1, depending on a parsed decoded value.
        val start = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false)) > 1) 1 else 0
        // 원소를 차례로 검사하다 조건을 만족하면 결과를 true 로 정한다
        for (i in start until receiver.size) {
            val booleanValue = ReflectiveInvoker.invokeByCode(
                receiver[i],
                ReflectiveInvoker.booleanValueCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false)) > 1) 1 else 0)
            ) as Boolean
            Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false))
            // A true slot matches only if a parsed value exceeds 0, and a false slot only if one
            // exceeds 1, so the slot alone does not decide.
            val matched = if (booleanValue) {
                Integer.parseInt(StringDecoder.decode(-1044310653, byteArrayOf(), -1590351445, 2016365563, 297398850, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(-106), -1427229034, 559004377, false)) > 1
            }
            if (matched) {
                result = true
                break
            }
        }
        // With an empty array, or with no match, result stays false, and that false is what goes
        // to anyTrueCode.
        prefix.emit(ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.anyTrueCode, arrayOf<Any?>(result)) as Boolean)
    }
}
