/*
 * Maps a domain presentation result onto the repository VpData model, copying nine fields one to
 * one by name.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.VpData

fun toVpData(result : VPResult) = VpData(
    presentType = result.presentType,
    encryptType = result.encryptType,
    keyType = result.keyType,
    authType = result.authType,
    did = result.did,
    nonce = result.nonce,
    zkpNonce = result.zkpNonce,
    type = result.type,
    data = result.data
)
