/*
 * Converts a domain VPResult into the RaonVpData relay model by passing each of its nine fields
 * across unchanged, with no validation or conversion.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonVpData

internal object VpResultMapper {
    @JvmStatic
    fun toRaonVpData(
        result: VPResult
    ): RaonVpData {
        // Named arguments map each field to the same-named field, so the order of the
        // constructor's parameters does not matter.
        return RaonVpData(
            presentType = result.presentType,
            encryptType = result.encryptType,
            keyType = result.keyType,
            authType = result.authType,
            did = result.did,
            nonce = result.nonce,
            zkpNonce = result.zkpNonce,
            type = result.type,
            data = result.data,
        )
    }
}
