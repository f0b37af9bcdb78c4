/*
 * Declares one suspending call that reports a credential issuance by issuer, credential type and
 * request id, with optional nonce, device id, message and channel, returning
 * NotifyVcIssuanceResult inside Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult

interface VcIssuanceNotifier {
    /**
     * Default values for forceRefresh and notifyUser come from decoded strings parsed as Int, and
     * they are evaluated again on each call that omits them.
     */
    suspend fun notifyIssuance(
        issuerId: String,
        credentialType: String,
        requestId: String,
        nonce: String? = null,
        deviceId: String? = null,
        forceRefresh: Boolean = StringDecoder.decodeStringF(byteArrayOf(-35), -460562051, 871391467, -1125381708, false).toInt() > 0,
        notifyUser: Boolean = StringDecoder.decodeStringA(-725067381, 502002408, byteArrayOf(56), false).toInt() > 1,
        message: String? = null,
        channel: String? = null,
    ): Result<NotifyVcIssuanceResult>
}
