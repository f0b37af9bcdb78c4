/*
 * Fetches the status detail of one verifiable credential. It logs the lengths of the token handle,
 * transaction id and credential id, plus the credential type's code. Every argument is then passed
 * to VcStatusService.fetchDetail, and the call returns what logUseCaseResult yields for that
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class VcStatusRepositoryImpl @Inject constructor(
    private val repository: VcStatusService,
) : VcStatusRepository {
    override suspend fun fetchVcStatusDetail(
        authTokenHandle: String,
        transactionId: String,
        type: VerifiableCredentialType,
        vcId: String,
    ): Result<VcStatusDetailResult> {
        // The type code is logged as is, while the three strings appear only as their lengths.
        AppLogger.log(
            "[USECASE][RAON] GetVcStatusDetailUseCase.withToken authTokenHandleLength=" +
                authTokenHandle.length +
                ", transactionIdLength=" +
                transactionId.length +
                ", vcTypeCode=" +
                type.code +
                ", vcIdLength=" +
                vcId.length,
        )
        // The label for logUseCaseResult comes from StringDecoder.decodeWithTwoKeys, and a failed
        // Result is returned, not thrown.
        return repository
            .fetchDetail(
                authTokenHandle = authTokenHandle,
                transactionId = transactionId,
                type = type,
                vcId = vcId,
            ).logUseCaseResult(StringDecoder.decodeWithTwoKeys(-1772771302, byteArrayOf(), -1926175464, false))
    }
}
