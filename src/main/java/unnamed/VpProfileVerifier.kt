/*
 * Suspending check of a VP profile, reporting failure via Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage

interface VpProfileVerifier {
    suspend fun verifyVpProfile(): Result<VerifyVpProfileMessage>
}
