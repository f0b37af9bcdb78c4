/*
 * Looks up the supported VC types for a wallet token handle by delegating to
 * SupportVcTypeDataSource; it logs the call first, then passes the data source's Result through
 * logUseCaseResult and returns it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import javax.inject.Inject

/** 지원 VC 타입 조회 UseCase 구현체. */
class SupportVcTypeUseCaseImpl @Inject constructor(
    private val dataSource: SupportVcTypeDataSource,
) : SupportVcTypeUseCase {
    override suspend fun getSupportVcTypes(walletTokenHandle: String): Result<List<SupportVcType>> {
        // Only the handle's length is written to the log, never the handle itself.
        AuthLogger.log("[USECASE][RAON] GetSupportVcTypeUseCase walletTokenHandleLength=${walletTokenHandle.length}")
        return dataSource.fetchSupportVcTypes(walletTokenHandle).logUseCaseResult(
            STLbgcz.STLbgdw(721887967, 824927316, 2039343229, byteArrayOf(), -744128867, false)
        )
    }
}
