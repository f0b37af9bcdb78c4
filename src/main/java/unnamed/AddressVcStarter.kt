/*
 * Declares a suspending contract that starts an address credential for a process and wraps the
 * outcome in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface AddressVcStarter {
    suspend fun startAddressVc(
        processId: String,
        processType: String,
        appVersion: String,
        credentialType: VerifiableCredentialType,
        certType: String,
    ): Result<AddressVcStartResult>
}
