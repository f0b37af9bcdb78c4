/*
 * Checks the three renewal inputs, then hands them to the repository's renewDidDocument and
 * returns that Result after passing it through logUseCaseResult.
 */
package unnamed

import javax.inject.Inject

/**
 * DID Document 갱신 UseCase.
 */
class RenewDidDocumentUseCaseImpl @Inject constructor(
    private val repository: DidDocumentRepository,
) : RenewDidDocumentUseCase {
    /**
     * 입력값을 검증한 뒤 저장소를 통해 DID 문서 갱신을 요청한다.
     *
     * @return Result<Boolean>
     */
    override suspend operator fun invoke(
        tokenSource: String,
        documentId: String,
        transactionId: String,
    ): Result<Boolean> {
        // Each require throws IllegalArgumentException before the repository is called, so a blank
        // value such as "  " never reaches renewal.
        require(tokenSource.isNotBlank()) { STLbgcz.STLbgds(863893518, -1246965421, 734008018, byteArrayOf(), false) }
        require(documentId.isNotBlank()) { STLbgcz.STLbgds(2096466489, -441577941, -2121766037, byteArrayOf(), false) }
        require(transactionId.isNotBlank()) { STLbgcz.STLbgdo(-401159528, -26968198, byteArrayOf(), false) }
        // Logs only the transaction id length, not its value or the token source.
        UseCaseLog.info("[USECASE][RAON] RenewDidDocumentUseCase mainTokenSource=input, transactionIdLength=" + transactionId.length)
        return repository.renewDidDocument(
            mainTokenSource = tokenSource,
            documentId = documentId,
            transactionId = transactionId
        ).logUseCaseResult(STLbgcz.STLbgdr(1120195165, -657981808, byteArrayOf(), -1832240414, false))
    }
}
