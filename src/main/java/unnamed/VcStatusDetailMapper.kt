/*
 * Converts a status-detail response DTO into the repository result model, copying only its status
 * code.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcStatusDetailDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusDetailResultData

fun toVcStatusDetailResultData(dto: VcStatusDetailDto): VcStatusDetailResultData =
    VcStatusDetailResultData(
        vcStatusCode = dto.vcStatusCode,
    )
