/*
 * Chains a secondary ordering onto an existing comparator. It first asks comparator, through
 * NativeCallDispatcher's COMPARE, to order o1 and o2. Only when that returns 0 does it compare the
 * items' VC type numbers. For each IssuedVc, vcMeta is read as a SupportVcType.VcMeta and its
 * vcTypeNumber is boxed as the key. Metadata of any other kind yields a key at the top of the Int
 * range, so such items sort after ordinary type numbers. CallDispatcher2's COMPARE_VALUES on the
 * two keys gives the final sign.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType

import java.util.Comparator

import unnamed.CallDispatcher2
import unnamed.ConstantTable
import unnamed.NativeCallDispatcher
import unnamed.StringDecoder

// Breaks ties of [comparator] by VC type number; VCs without metadata go last.
class RepresentativeVcThenBy1<T>(
    @JvmField val comparator: Comparator<Any?>
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-234171479, byteArrayOf(-28), 1325923840, 392384362, -334489611, false)) <= 3) 2 else 3)
        compareArgs[if (Integer.parseInt(StringDecoder.decode(-458720372, 933021232, -14343500, byteArrayOf(-82), -1005728883, false)) > 1) 1 else 0] = o1
        compareArgs[if (Integer.parseInt(StringDecoder.decode(-462127195, byteArrayOf(51), -130870200, -18907460, false)) > 0) 1 else 0] = o2
        // A nonzero answer from the wrapped comparator is returned unchanged, and the type numbers
        // are never read in that case.
        var result = NativeCallDispatcher.dispatch(comparator, NativeCallDispatcher.COMPARE, compareArgs) as Int
        if (result == 0) {
            // The cast happens only inside the tie branch. A tie between items that are not
            // IssuedVc therefore throws ClassCastException, while other pairs are settled by the
            // wrapped comparator alone.
            val vc1 = o1 as IssuedVc
            Integer.parseInt(StringDecoder.decode(-458720372, 933021232, -14343500, byteArrayOf(-82), -1005728883, false))
            val meta1 = vc1.vcMeta
            val vcMeta1 = meta1 as? SupportVcType.VcMeta
            val index1 = (if (vcMeta1 != null) {
                val vcTypeNumber = vcMeta1.vcTypeNumber
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-462127195, byteArrayOf(51), -130870200, -18907460, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(-458720372, 933021232, -14343500, byteArrayOf(-82), -1005728883, false)) > 1) 1 else 0] = vcTypeNumber
                ConstantTable.dispatch(null, ConstantTable.BOX_INT, args)
            } else {
                // The fallback is Int.MAX_VALUE or one below it, so a VC whose type number is
                // smaller sorts ahead of one without VcMeta.
                val fallback = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 286904361, -1993808591, false)) > 2147483646) Int.MAX_VALUE else 2147483646
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-462127195, byteArrayOf(51), -130870200, -18907460, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(-458720372, 933021232, -14343500, byteArrayOf(-82), -1005728883, false)) > 1) 1 else 0] = fallback
                ConstantTable.dispatch(null, ConstantTable.BOX_INT, args)
            }) as Int
            val vc2 = o2 as IssuedVc
            Integer.parseInt(StringDecoder.decode(-458720372, 933021232, -14343500, byteArrayOf(-82), -1005728883, false))
            val meta2 = vc2.vcMeta
            val vcMetaObj = meta2 as? SupportVcType.VcMeta
            val index2 = (if (vcMetaObj != null) {
                val args = arrayOfNulls<Any>(1)
                val vcTypeNumber = vcMetaObj.vcTypeNumber
                args[0] = vcTypeNumber
                ConstantTable.dispatch(null, ConstantTable.BOX_INT, args)
            } else {
                // For the second item, missing VcMeta always maps to Int.MAX_VALUE.
                ConstantTable.dispatch(null, ConstantTable.BOX_INT, arrayOf<Any?>(Int.MAX_VALUE))
            }) as Int
            // Example: if o1 has type number 3 and o2 has no VcMeta, the keys are 3 and
            // Int.MAX_VALUE, so o1 sorts first.
            result = CallDispatcher2.dispatch(null, CallDispatcher2.COMPARE_VALUES, arrayOf<Any?>(index1, index2)) as Int
        }
        return result
    }
}
