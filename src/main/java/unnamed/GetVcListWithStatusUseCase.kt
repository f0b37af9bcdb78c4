/*
 * Fetches the issued VC list for a main token through the repository and returns it as a Result.
 * The input is validated first, then the call is logged, then the repository is queried.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import javax.inject.Inject

// RAON 경로의 VC 목록 조회 유스케이스
class GetVcListWithStatusUseCase @Inject constructor(
    private val repository: VcRepository
) : VcListWithStatusUseCase {
    override suspend operator fun invoke(
        mainTokenId: String,
        ciHash: String,
        transactionId: String?
    ): Result<List<IssuedVc>> {
        // A blank or empty mainTokenId throws IllegalArgumentException before any logging or fetch
        // happens.
        require(mainTokenId.isNotBlank()) { STLbgcz.STLbgdn(114811907, byteArrayOf(), 1789949010, false) }
        LogHolder.instance.log(
            "[USECASE][RAON] GetVcListWithStatusUseCase mainTokenSource=input, transactionIdLength=${(transactionId ?: STLbgcz.STLbgdv(79255309, 198714894, byteArrayOf(), 600904082, -1145305891, false)).length}"
        )
        // The repository's Result passes through logUseCaseResult and is returned.
        return repository.fetchVcList(
            mainTokenId,
        ).logUseCaseResult(STLbgcz.STLbgdq(-1552018782, byteArrayOf(), -2102378072, -188444605, false))
    }

}
