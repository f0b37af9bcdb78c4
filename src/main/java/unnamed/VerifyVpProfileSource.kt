/*
 * Suspending source of VP profile verification data, returned wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.VerifyVpProfileMessageData

interface VerifyVpProfileSource {

    suspend fun verifyVpProfile(): Result<VerifyVpProfileMessageData>

}
