/*
 * One suspending call authenticates by type and returns its status wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

interface BioAuthenticator {
    suspend fun authenticate(type: BioAuthenticateType): Result<BioAuthenticateStatusType>
}
