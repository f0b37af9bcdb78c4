/*
 * Declares a suspending biometric authentication call returning, inside a Result, the status for a
 * requested authentication type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

/**
 * 생체인증 실행 인터페이스
 */
interface BioAuthenticator2 {
    suspend fun authenticate(type: BioAuthenticateType): Result<BioAuthenticateStatusType>
}
