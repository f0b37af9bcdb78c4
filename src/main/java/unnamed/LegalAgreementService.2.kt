/*
 * Passes a legal-representative agreement request to MobileService and returns its Result, logging
 * before and after the call. On entry it logs only the lengths of the token handle and transaction
 * id and the message's class name, never the values themselves.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import javax.inject.Inject

/**
 * 법정대리인 동의 요청 UseCase. 요청 정보를 로깅한 뒤 repository 에 위임하고 결과를 로깅한다.
 */
class LegalAgreementService @Inject constructor(
    @JvmField val repository: MobileService
) : API2 {

    override suspend fun invoke(
        authTokenHandle: String,
        transactionId: String,
        message: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult> {
        // 값 대신 길이와 메시지 타입만 로깅
        AppLog.trace(
            "[USECASE][RAON] RequestLegalRepresentativeAgreeUseCase authTokenHandleLength=" +
                "${authTokenHandle.length}, transactionIdLength=${transactionId.length}, " +
                "messageType=${message::class.simpleName}"
        )

        // The repository's Result goes through logUseCaseResult, labelled with a string from
        // EncryptedStrings, and that outcome is returned.
        return repository.requestLegalRepresentativeAgree(authTokenHandle, transactionId, message)
            .logUseCaseResult(
                EncryptedStrings.decodeKeyBytesTwoKeys(792369237, byteArrayOf(), 2004915520, -1503283500, false)
            )
    }
}
