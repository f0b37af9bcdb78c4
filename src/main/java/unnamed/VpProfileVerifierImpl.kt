/*
 * Implements VpProfileVerifier by forwarding each verification request to VpProfileApi and
 * returning its Result unchanged, adding no checks or error handling.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import javax.inject.Inject

class VpProfileVerifierImpl @Inject constructor(
    private val vpProfileApi: VpProfileApi
) : VpProfileVerifier {

    override suspend fun verifyVpProfile(): Result<VerifyVpProfileMessage> {
        return vpProfileApi.requestVerifyVpProfile()
    }
}
