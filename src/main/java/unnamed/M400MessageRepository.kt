/*
 * Declares a suspending request that sends a message under a service code and returns the M400
 * response wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse

/**
 * M400 메시지 요청 repository.
 */
internal interface M400MessageRepository {
    suspend fun requestMessage(
        serviceCode: String,
        message: String
    ): Result<M400MessageResponse>
}
