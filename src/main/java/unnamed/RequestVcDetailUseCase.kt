/*
 * Checks the main token, logs the VC id, then fetches VC detail from the repository and passes the
 * result through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import javax.inject.Inject

class RequestVcDetailUseCase @Inject constructor(
    private val repository: VcDetailRepository,
) : VcDetailPort {

    override suspend operator fun invoke(mainToken: String, vcId: String): Result<VcDetailResult> {
        // A blank token throws IllegalArgumentException before any repository call, so that
        // failure is not wrapped in the returned Result.
        require(mainToken.isNotBlank()) {
            STLbgcz.STLbgdv(436980415, 145258127, byteArrayOf(), 1476821876, 245721542, false)
        }
        Logger.i("[USECASE][RAON] RequestVcDetailUseCase mainTokenSource=input, vcId=$vcId")
        return repository.fetchVcDetail(mainToken, vcId).logUseCaseResult(
            STLbgcz.STLbgdr(-588953237, 1321235537, byteArrayOf(), -1284233382, false)
        )
    }
}
