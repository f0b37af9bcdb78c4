/*
 * Confirms a legal representative's agreement. It logs only the lengths of the token handle and
 * transaction id, plus the message's class name, then forwards all three arguments unchanged to
 * MobileIdService. The service's Result is passed through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import javax.inject.Inject

class LegalRepresentativeAgreeConfirmUseCaseImpl @Inject constructor(
    private val repository: MobileIdService,
) : LegalRepresentativeAgreeService {
    override suspend fun confirmLegalRepresentativeAgree(
        authTokenHandle: String,
        transactionId: String,
        message: LegalRepresentativeAgreeConfirmRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> {
        AppLogger.log(
            "[USECASE][RAON] RequestLegalRepresentativeAgreeConfirmUseCase authTokenHandleLength=" +
                authTokenHandle.length +
                ", transactionIdLength=" +
                transactionId.length +
                ", messageType=" +
                message::class.simpleName,
        )
        // The call returns whatever logUseCaseResult yields for the service's Result, success or
        // failure, tagged with a label built by StringDecoder.decodeWithThreeKeys.
        return repository
            .confirmLegalRepresentativeAgree(
                authTokenHandle = authTokenHandle,
                transactionId = transactionId,
                message = message,
            ).logUseCaseResult(StringDecoder.decodeWithThreeKeys(1806221745, byteArrayOf(), -2034317771, 2058533013, false))
    }
}
