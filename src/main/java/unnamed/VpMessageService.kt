/*
 * Declares the suspending VP message calls: two requests built from an M200Message, a provider
 * status lookup by code, and the M400 and M900 submissions. Each call returns a Result, so a
 * caller checks success or failure on the returned value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.domain.model.vp.M320Message
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta

interface VpMessageService {
    suspend fun requestM320(m200: M200Message): Result<M320Message>

    suspend fun requestM310(m200: M200Message): Result<M310Message>
    /**
     * 서비스 제공자 상태를 조회합니다.
     */
    suspend fun fetchProviderStatus(serviceProviderCode: String): Result<ServiceProviderStatusAndType>

    /**
     * debugInfo defaults to null, so callers may leave out VPSubmitMeta, while the other four
     * arguments are required.
     */
    suspend fun submitM400(
        hashedMrz: String,
        vpResult: VPResult,
        vpSessionId: String,
        method: String,
        debugInfo: VPSubmitMeta? = null,
    ): Result<M400MessageResponse>

    /**
     * Unlike submitM400, the outcome comes back only as a Boolean inside Result rather than a
     * response model.
     */
    suspend fun submitM900(m900: M900Message, vpSessionId: String): Result<Boolean>
}
