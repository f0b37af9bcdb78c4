/*
 * Declares two suspending calls, one fetching a VP profile verification message and one submitting
 * an M400 message, each wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage

interface VpProfileApi {
    suspend fun fetchVerifyVpProfileMessage(): Result<VerifyVpProfileMessage>
    suspend fun submitM400Message(messageIdHeader: String, requestBody: String): Result<M400MessageResponse>
}
