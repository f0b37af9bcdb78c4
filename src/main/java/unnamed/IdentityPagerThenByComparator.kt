/*
 * Breaks ties left by a base comparator, such as IdentityPagerComparator, by ascending
 * vcTypeNumber.
 */
package unnamed

import java.util.Comparator

// Primary Identity VC 우선 정렬 후 VC 타입 번호로 정렬
class IdentityPagerThenByComparator<T>(
    private val baseComparator: Comparator<T>
) : Comparator<T> {
    override fun compare(doc1: T, doc2: T): Int {
        // 먼저 IdentityPager 우선순위로 비교
        val priorityComparison = baseComparator.compare(doc1, doc2)

        // Only documents in the same base bucket reach the type comparison below.
        if (priorityComparison != 0) {
            return priorityComparison
        }

        // Identity VC가 같은 우선순위면 VC 타입 번호로 정렬
        val type1 = (doc1 as VcDocument).vcTypeNumber
        val type2 = (doc2 as VcDocument).vcTypeNumber

        return compareValues(type1, type2)
    }
}
