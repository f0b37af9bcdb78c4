/*
 * Acts as a final tie-breaker: when the base comparator, such as IdentityPagerThenByComparator,
 * reports equality, it orders by ascending vcId.
 */
package unnamed

import java.util.Comparator

// IdentityPager 정렬 후 VC ID 순으로 정렬
class IdentityPagerSecondaryComparator<T>(
    private val baseComparator: Comparator<T>
) : Comparator<T> {
    override fun compare(doc1: T, doc2: T): Int {
        // 먼저 앞선 정렬 기준으로 비교
        val priorityComparison = baseComparator.compare(doc1, doc2)

        if (priorityComparison != 0) {
            return priorityComparison
        }

        // 같은 우선순위면 VC ID로 정렬
        val id1 = (doc1 as VcDocument).vcId
        val id2 = (doc2 as VcDocument).vcId

        // Documents equal under the base comparator land here; equal vcIds still return 0.
        return compareValues(id1, id2)
    }
}
