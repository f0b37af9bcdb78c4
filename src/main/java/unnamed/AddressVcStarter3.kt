/*
 * Declares one suspending call that starts an address credential request and returns a Result
 * holding either the start outcome or a failure.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * 주소 VC 인증 요청 시작 인터페이스.
 */
interface AddressVcStarter3 {
    suspend fun startAddressVc(
        sessionId: String,
        userId: String,
        deviceId: String,
        vcType: VerifiableCredentialType,
        issuer: String
    ): Result<AddressVcStartResult>
}
