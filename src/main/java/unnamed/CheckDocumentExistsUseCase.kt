/*
 * Answers whether the store holds a document for the given, possibly null, token source.
 */
package unnamed

import javax.inject.Inject

class CheckDocumentExistsUseCase @Inject constructor(private val store: DocumentStore) {
    /**
     * 저장소에서 조회한 문서가 있으면 true를 반환한다.
     */
    suspend operator fun invoke(
        tokenSource: String?,
    ): Boolean {
        val doc = store.findDocument(tokenSource)
        return doc != null
    }
}
