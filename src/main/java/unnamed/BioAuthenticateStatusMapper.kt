/*
 * Maps each data-layer bio authentication status to the domain constant of the same name.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.BioAuthenticateStatusTypeData

object BioAuthenticateStatusMapper {
    fun toDomain(data: BioAuthenticateStatusTypeData): BioAuthenticateStatusType {
        // No else branch: adding a data constant breaks compilation until it is mapped here.
        return when (data) {
            BioAuthenticateStatusTypeData.NONE -> BioAuthenticateStatusType.NONE
            BioAuthenticateStatusTypeData.NORMAL -> BioAuthenticateStatusType.NORMAL
            BioAuthenticateStatusTypeData.SUSPENDED -> BioAuthenticateStatusType.SUSPENDED
        }
    }
}
