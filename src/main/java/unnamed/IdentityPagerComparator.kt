/*
 * Sorts documents into three buckets, lowest first: active documents whose vcTypeNumber equals
 * primaryVcId, then other active documents, then inactive ones.
 */
package unnamed

import java.util.Comparator

// Primary Identity VC 우선 정렬을 위한 Comparator (기본 선택 VC를 가장 앞으로)
class IdentityPagerComparator<T>(
    private val primaryVcId: Int?
) : Comparator<T> {
    override fun compare(doc1: T, doc2: T): Int {
        // 기본 선택 VC 0, 그 외 활성 VC 1, 나머지 2
        val first = doc1 as VcDocument
        // With primaryVcId 5, an active type-5 document gets 0 and an active type-3 one gets 1; a
        // null primaryVcId leaves bucket 0 empty.
        val priority1 = if (isVcActive(first) && primaryVcId != null && first.vcTypeNumber == primaryVcId) {
            0 // Primary Identity VC를 가장 높은 우선순위로
        } else if (isVcActive(first)) {
            1
        } else {
            2
        }

        val second = doc2 as VcDocument
        val priority2 = if (isVcActive(second) && primaryVcId != null && second.vcTypeNumber == primaryVcId) {
            0 // Primary Identity VC를 가장 높은 우선순위로
        } else if (isVcActive(second)) {
            1
        } else {
            2
        }

        return compareValues(priority1, priority2)
    }
}
