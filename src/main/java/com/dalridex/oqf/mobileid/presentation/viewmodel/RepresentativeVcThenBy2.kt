/*
 * Adds a VC-id tie-breaker after an existing comparator. The wrapped comparator is consulted first
 * through NativeCallDispatcher's COMPARE. Only a 0 result leads to reading each IssuedVc's vcId
 * from its SupportVcType.VcMeta. Missing ids are replaced by a string from StringDecoder, and
 * CallDispatcher2's COMPARE_VALUES orders the two ids.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType

import java.util.Comparator

import unnamed.CallDispatcher2
import unnamed.NativeCallDispatcher
import unnamed.StringDecoder

// Breaks ties of [comparator] by VC id; VCs without an id use a fixed fallback string.
class RepresentativeVcThenBy2<T>(
    @JvmField val comparator: Comparator<Any?>,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2020502468, 35077305, -1508656248, byteArrayOf(11), 395225699, false)) > 1) 2 else 1)
        compareArgs[if (Integer.parseInt(StringDecoder.decode(2138972513, byteArrayOf(19), 607191655, -47924337, -189541838, false)) > 1) 1 else 0] = o1
        compareArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-69), -2113924217, -980892711, -1174354357, -834799639, false)) > 0) 1 else 0] = o2
        // Nonzero results pass through untouched, so the id order applies only within groups the
        // first comparator treats as equal.
        var result = NativeCallDispatcher.dispatch(comparator, NativeCallDispatcher.COMPARE, compareArgs) as Int
        if (result == 0) {
            // The IssuedVc cast sits inside the tie branch, so it runs only for pairs the wrapped
            // comparator could not separate.
            val vc1 = o1 as IssuedVc
            Integer.parseInt(StringDecoder.decode(2138972513, byteArrayOf(19), 607191655, -47924337, -189541838, false))
            val metaObj1 = vc1.vcMeta
            // A VcMeta with a null vcId and metadata of another kind are handled alike: both take
            // the fallback.
            val value1 = (metaObj1 as? SupportVcType.VcMeta)?.vcId
            // Both sides obtain their fallback from the same decode call with the same arguments.
            val compareId1 = if (value1 != null) value1 else StringDecoder.decode(408462267, ByteArray(0), -873208877, -156240704, 1893924410, false)
            val vc2 = o2 as IssuedVc
            Integer.parseInt(StringDecoder.decode(2138972513, byteArrayOf(19), 607191655, -47924337, -189541838, false))
            val metaObj2 = vc2.vcMeta
            val actualValue2 = (metaObj2 as? SupportVcType.VcMeta)?.vcId
            val metaId2 = if (actualValue2 != null) actualValue2 else StringDecoder.decode(408462267, ByteArray(0), -873208877, -156240704, 1893924410, false)
            val idArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2020502468, 35077305, -1508656248, byteArrayOf(11), 395225699, false)) <= 1) 1 else 2)
            idArgs[if (Integer.parseInt(StringDecoder.decode(2138972513, byteArrayOf(19), 607191655, -47924337, -189541838, false)) > 1) 1 else 0] = compareId1
            idArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-69), -2113924217, -980892711, -1174354357, -834799639, false)) <= 0) 0 else 1] = metaId2
            // The id comparison decides the final sign for tied items, so items with distinct ids
            // within a tie get a fixed relative order.
            result = CallDispatcher2.dispatch(null, CallDispatcher2.COMPARE_VALUES, idArgs) as Int
        }
        return result
    }
}
