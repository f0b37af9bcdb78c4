/*
 * Issues a DID document for a wallet by checking the required inputs, asking DidDocumentRemote for
 * the document, saving the returned wallet id and expiry through MobileIdService, and reporting
 * the payload's success flag. Remote failures come back as a failed Result, but a non-transient
 * save error is thrown out of invoke instead. Every returned Result passes through
 * logUseCaseResult first.
 */
package unnamed

import javax.inject.Inject

class IssueDidDocumentUseCase @Inject constructor(
    private val walletRepository: MobileIdService,
    private val didDocumentRemote: DidDocumentRemote
) : PaymentGateway {
    override suspend fun invoke(
        mainToken: String,
        subToken: String,
        walletUuid: String,
        walletName: String,
        appId: String,
        transactionId: String,
        forceReissue: Boolean
    ): Result<Boolean> {
        // Each require throws IllegalArgumentException before any network call; subToken,
        // walletUuid and walletName are passed on without a check.
        require(mainToken.isNotBlank()) {
            STLbgcz.STLbgdw(-178443837, 1829383348, 2000201821, byteArrayOf(), -441909050, false)
        }
        require(appId.isNotBlank()) {
            STLbgcz.STLbgdo(-1596657844, -314081020, byteArrayOf(), false)
        }
        require(transactionId.isNotBlank()) {
            STLbgcz.STLbgds(-1926981760, 1649105807, -1076323885, byteArrayOf(), false)
        }

        // Only the transaction id's length is logged, never the token or the id itself.
        AppLog.log(
            "[USECASE][RAON] IssueDidDocumentUseCase mainTokenSource=input, " +
                "transactionIdLength=${transactionId.length}"
        )

        val result = didDocumentRemote.requestDidDocument(
            mainToken = mainToken,
            subToken = subToken,
            walletUuid = walletUuid,
            walletName = walletName,
            appId = appId,
            transactionId = transactionId,
            forceReissue = forceReissue
        ).fold(
            onSuccess = { payload ->
                val didToken = payload.walletId
                    ?: STLbgcz.STLbgdt(ByteArray(0), -1435352089, 1169445566, -1610203077, -714368535, false)
                // Only transient failures while saving the wallet are tolerated
                walletRepository.saveWallet(didToken, payload.expiryDate).exceptionOrNull()?.let {
                    // A transient save error is logged and swallowed, so the call still returns
                    // payload.isSuccess even though the save failed.
                    if (!it.isTransientError()) throw it
                    AppLog.log(STLbgcz.STLbgdq(-557484636, byteArrayOf(), 386427770, 52988020, false))
                }
                Result.success(payload.isSuccess)
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            }
        )
        return result.logUseCaseResult(
            STLbgcz.STLbgdq(928172555, byteArrayOf(), -57383172, -1191474655, false)
        )
    }
}
