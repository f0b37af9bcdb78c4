/*
 * Implements VcStatusUseCase by passing the credential id and process datetime straight to the
 * injected repository and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import jakarta.inject.Inject
import kotlin.Result

class VcStatusFetcher3 @Inject constructor(
    @JvmField val repository: VcStatusRepository
) : VcStatusUseCase {

    override suspend fun invoke(credentialId: String, processDatetime: String): Result<VcStatusResult> {
        return repository.getVcStatus(
            credentialId,
            processDatetime
        )
    }
}
