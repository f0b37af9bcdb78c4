/*
 * Converts the remote notify-VC-issuance DTO into the repository data model, carrying over only
 * its vpSubmitKey.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.NotifyVcIssuanceResultDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.NotifyVcIssuanceResultData

object NotifyVcIssuanceResultMapper {

    fun toResultData(dto: NotifyVcIssuanceResultDto): NotifyVcIssuanceResultData =
        NotifyVcIssuanceResultData(dto.vpSubmitKey)
}
