/*
 * Compares items with the wrapped comparator first and uses each VcDocument's vcId2 only to break
 * a tie. The primary call goes through NativeCallDispatcher with both items as arguments. The
 * tie-break goes through the same CallDispatcher2 intConstant159 dispatch that the number
 * comparator uses.
 */
package unnamed

import java.util.Comparator

class PrimaryVcTypeThenByComparator<T>(
    private val comparator: Comparator<T>,
) : Comparator<T> {
    override fun compare(leftDoc: T, rightDoc: T): Int {
        val primaryComparison = NativeCallDispatcher.dispatch(
            comparator,
            NativeCallDispatcher.code143,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(914462822, -1487656512, 429863726, byteArrayOf(-49), -1495037161, false)) > 3) 3 else 2
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(13484975, -2136808953, byteArrayOf(92), false)) <= 1) 0 else 1] = leftDoc
                this[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-22), 1744690940, -1640553137, false)) <= 0) 0 else 1] = rightDoc
            }
        ) as Int

        // For example, a primary result of -1 is returned as is and vcId2 is never read. Only a
        // result of 0 reaches the tie-break.
        if (primaryComparison != 0) return primaryComparison

        // Items are cast to VcDocument only after a tie. A pair that the primary comparator
        // already separates is never cast here.
        val leftKey = (leftDoc as VcDocument).run {
            Integer.parseInt(StringDecoder.decode(13484975, -2136808953, byteArrayOf(92), false))
            vcId2
        }
        val rightKey = (rightDoc as VcDocument).run {
            Integer.parseInt(StringDecoder.decode(13484975, -2136808953, byteArrayOf(92), false))
            vcId2
        }

        return CallDispatcher2.dispatch(
            null,
            CallDispatcher2.intConstant159,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(914462822, -1487656512, 429863726, byteArrayOf(-49), -1495037161, false)) > 3) 3 else 2
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(13484975, -2136808953, byteArrayOf(92), false)) <= 1) 0 else 1] = leftKey
                this[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-22), 1744690940, -1640553137, false)) <= 0) 0 else 1] = rightKey
            }
        ) as Int
    }
}
