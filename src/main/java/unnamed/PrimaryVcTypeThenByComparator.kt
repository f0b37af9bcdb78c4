/*
 * Wraps another comparator and breaks its ties by ascending vcId, so chaining it after
 * PrimaryVcTypeComparator sorts by type, then by ID.
 */
package unnamed

import java.util.Comparator

class PrimaryVcTypeThenByComparator<T>(
    private val baseComparator: Comparator<T>
) : Comparator<T> {
    override fun compare(doc1: T, doc2: T): Int {
        // 먼저 기준 Comparator로 비교
        val vcTypeComparison = baseComparator.compare(doc1, doc2)

        // Any nonzero base result wins, and vcId is read only on ties.
        if (vcTypeComparison != 0) {
            return vcTypeComparison
        }

        // 같으면 VC ID로 정렬
        val id1 = (doc1 as VcDocument).vcId
        val id2 = (doc2 as VcDocument).vcId

        return compareValues(id1, id2)
    }
}
