/*
 * Declares suspending VP operations that each return a kotlin.Result, so callers read failures
 * from the result instead of catching exceptions. Requests are built either from an M200Message or
 * from status, nonce and hash strings.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.domain.model.vp.M320Message
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta

import kotlin.Result

interface VpApi {
    /**
     * Takes the same M200Message as requestM320 but yields an M310Message.
     */
    suspend fun requestM310(message: M200Message): kotlin.Result<M310Message>

    suspend fun requestM320(message: M200Message): kotlin.Result<M320Message>

    /**
     * VP 제출 결과 보고
     */
    suspend fun submitVpResult(
        vpResult: VPResult?,
        status: String,
        nonce: String,
        reqHistId: String,
        additionalData: VPSubmitMeta? = null
    ): kotlin.Result<M400MessageResponse>

    /**
     * vcRequest and vpRequest are nullable, so implementations must handle a missing flag as well
     * as true and false.
     */
    suspend fun submitCredentialRequest(
        serviceProviderId: String,
        transactionId: String,
        requestType: String,
        vcRequest: Boolean?,
        vpRequest: Boolean?,
        nonce: String,
        hash: String,
        credentialType: String
    ): kotlin.Result<M400MessageResponse>

    /**
     * VP 결과 리포트
     */
    suspend fun reportResult(msg: M900Message, providerId: String): Result<Boolean>
    
    /**
     * VP 제출 결과 요청
     */
    suspend fun requestVpResult(
        status: String,
        nonce: String,
        hash: String,
        isVcRequest: Boolean?,
        isVpRequest: Boolean?
    ): kotlin.Result<VPResult>

    /**
     * Takes no arguments and yields a list of VpSubmitHistory entries.
     */
    suspend fun fetchCredentialEntries(): kotlin.Result<List<VpSubmitHistory>>
    /**
     * Needs the same nonce and hash pair that requestVpResult and submitCredentialRequest also
     * take.
     */
    suspend fun fetchAvailableCredentials(nonce: String, hash: String): kotlin.Result<AvailableCredentials>

    suspend fun getServiceProviderStatus(id: String): kotlin.Result<ServiceProviderStatusAndType>
}
