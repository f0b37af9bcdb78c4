/*
 * Orders documents by ascending vcTypeNumber; every element must be a VcDocument, or the cast
 * throws ClassCastException.
 */
package unnamed

import java.util.Comparator

class PrimaryVcTypeComparator<T> : Comparator<T> {
    override fun compare(doc1: T, doc2: T): Int {
        // VC 유형 번호 오름차순 (작은 숫자가 우선)
        val type1 = (doc1 as VcDocument).vcTypeNumber
        val type2 = (doc2 as VcDocument).vcTypeNumber

        return compareValues(type1, type2)
    }
}
