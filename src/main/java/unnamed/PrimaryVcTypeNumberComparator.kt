/*
 * Orders items by the vcId2Number of each VcDocument. Both keys are boxed through the boxIntCode
 * dispatch and passed as a pair to the CallDispatcher2 intConstant159 dispatch. The Int that
 * dispatch returns becomes the comparator's answer.
 */
package unnamed

import java.util.Comparator

class PrimaryVcTypeNumberComparator<T> : Comparator<T> {
    override fun compare(leftDoc: T, rightDoc: T): Int {
        // The type T is unchecked, so an item that is not a VcDocument throws ClassCastException
        // here. The block's value is its last expression, vcId2Number.
        val leftKey = (leftDoc as VcDocument).run {
            Integer.parseInt(StringDecoder.decode(-2122619688, byteArrayOf(-111), 1121239663, false))
            vcId2Number
        }
        // The boxed key is cast to Comparable<Int>. The array size and slot index are picked by
        // comparisons on numbers parsed from StringDecoder output.
        val leftValue = ConstantTable.invokeByCode(
            null,
            ConstantTable.boxIntCode,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-231027506, byteArrayOf(-24), -1093835501, 23811265, -2079723970, false)) > 0) 1 else 0
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-2122619688, byteArrayOf(-111), 1121239663, false)) > 1) 1 else 0] = leftKey
            }
        ) as Comparable<Int>

        val rightKey = (rightDoc as VcDocument).run {
            Integer.parseInt(StringDecoder.decode(-2122619688, byteArrayOf(-111), 1121239663, false))
            vcId2Number
        }
        val rightValue = ConstantTable.invokeByCode(
            null,
            ConstantTable.boxIntCode,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-231027506, byteArrayOf(-24), -1093835501, 23811265, -2079723970, false)) > 0) 1 else 0
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-2122619688, byteArrayOf(-111), 1121239663, false)) > 1) 1 else 0] = rightKey
            }
        ) as Comparable<Int>

        // The left and right values must occupy different slots of the argument array. The Int
        // that comes back is returned unchanged.
        return CallDispatcher2.dispatch(
            null,
            CallDispatcher2.intConstant159,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-751223578, 1349179660, -203715527, byteArrayOf(117), false)) > 1) 2 else 1
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-2122619688, byteArrayOf(-111), 1121239663, false)) > 1) 1 else 0] = leftValue
                this[if (Integer.parseInt(StringDecoder.decode(-231027506, byteArrayOf(-24), -1093835501, 23811265, -2079723970, false)) <= 0) 0 else 1] = rightValue
            }
        ) as Int
    }
}
