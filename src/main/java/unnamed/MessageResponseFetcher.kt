/*
 * Implements M400MessageRepository by passing the transaction id and verifier type straight to
 * VpProfileApi.submitM400Message and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import javax.inject.Inject

class MessageResponseFetcher @Inject constructor(
    private val vpProfileApi: VpProfileApi
) : M400MessageRepository {

    override suspend fun invoke(
        trxId: String,
        verifierType: String
    ): Result<M400MessageResponse> {
        return vpProfileApi.submitM400Message(trxId, verifierType)
    }
}
