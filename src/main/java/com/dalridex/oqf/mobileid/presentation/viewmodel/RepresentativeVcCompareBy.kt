/*
 * Compares two IssuedVc items by a rank key that depends on whether their type number equals
 * counter. For each side it reads vcMeta, boxes vcTypeNumber through ConstantTable, and tests it
 * against counter with ARE_EQUAL. The equality outcome is then turned into a small integer key.
 * CallDispatcher2's COMPARE_VALUES orders the two keys, so the sign of the result follows the keys
 * alone.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType

import java.util.Comparator

import unnamed.CallDispatcher2
import unnamed.ConstantTable
import unnamed.StringDecoder

// Orders issued VCs so that those whose type number equals [counter] come first.
class RepresentativeVcCompareBy<T>(
    @JvmField val counter: Int?
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments are cast to IssuedVc, so elements of any other type make compare throw
        // ClassCastException.
        val vc = o1 as IssuedVc
        Integer.parseInt(StringDecoder.decode(-1613084939, byteArrayOf(-100), 1550694074, false))
        val vcMeta = vc.vcMeta
        // When the metadata is not a SupportVcType.VcMeta, or is null, the type number stays null,
        // and that null is what gets compared with counter.
        val meta = vcMeta as? SupportVcType.VcMeta
        val typeNumber = if (meta != null) {
            val vcTypeNumber = meta.vcTypeNumber
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1512285473, byteArrayOf(-39), -258643791, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(-1613084939, byteArrayOf(-100), 1550694074, false)) > 1) 1 else 0] = vcTypeNumber
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, args) as Int?
        } else {
            null
        }
        // The type number and counter go into one argument array for the ARE_EQUAL dispatch.
        val matchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-867081284, byteArrayOf(-4), -672640364, false)) > 3) 3 else 2)
        matchArgs[if (Integer.parseInt(StringDecoder.decode(-1613084939, byteArrayOf(-100), 1550694074, false)) > 1) 1 else 0] = typeNumber
        matchArgs[if (Integer.parseInt(StringDecoder.decode(1512285473, byteArrayOf(-39), -258643791, false)) > 0) 1 else 0] = counter
        // The equality result picks one of two boxed keys for the first item.
        val firstKey = (if (ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, matchArgs) as Boolean) {
            val rank = if (Integer.parseInt(StringDecoder.decode(-1613084939, byteArrayOf(-100), 1550694074, false)) > 1) 1 else 0
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1512285473, byteArrayOf(-39), -258643791, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(-1613084939, byteArrayOf(-100), 1550694074, false)) <= 1) 0 else 1] = rank
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, args)
        } else {
            val rank = if (Integer.parseInt(StringDecoder.decode(-867081284, byteArrayOf(-4), -672640364, false)) > 3) 3 else 2
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, arrayOf<Any?>(rank))
        }) as Int
        val vcMeta2 = (o2 as IssuedVc).vcMeta
        val meta2 = vcMeta2 as? SupportVcType.VcMeta
        val typeNumber2 = if (meta2 != null) {
            val args = arrayOfNulls<Any>(1)
            val vcTypeNumber = meta2.vcTypeNumber
            args[0] = vcTypeNumber
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, args) as Int?
        } else {
            null
        }
        // The second item repeats the same steps with fixed positions: typeNumber2 first, then
        // counter.
        val matchArgs2 = arrayOf<Any?>(typeNumber2, counter)
        // A match gives key 0 and a miss gives key 2. For counter 5, an item of type 5 gets 0 and
        // an item of type 7 gets 2.
        val secondKey = (if (ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, matchArgs2) as Boolean) {
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, arrayOf<Any?>(0))
        } else {
            ConstantTable.dispatch(null, ConstantTable.BOX_INT, arrayOf<Any?>(2))
        }) as Int
        // Equal keys give 0, which is the case a tie-breaking comparator such as
        // RepresentativeVcThenBy1 handles.
        return CallDispatcher2.dispatch(null, CallDispatcher2.COMPARE_VALUES, arrayOf<Any?>(firstKey, secondKey)) as Int
    }
}
