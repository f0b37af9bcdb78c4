/*
 * Maps CAS notify-issuance responses to the domain result. data() unwraps the body, and toResult()
 * copies four DTO fields across.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.NotifyVcIssuanceResultDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.ResponseBody

/** `data` 필드 추출. null 이면 `code`/`message` 만 담은 [NotifyVcIssuanceResultDto]. */
fun ResponseBody<NotifyVcIssuanceResultDto>.data(): NotifyVcIssuanceResultDto {
    // A missing data field gives nulls in the first two positions and the body's code and message
    // in the last two.
    return data ?: NotifyVcIssuanceResultDto(null, null, code, message)
}

fun NotifyVcIssuanceResultDto.toResult() = NotifyVcIssuanceResult(
    isSaved = isSaved,
    saveId = saveId,
    walletDescription = walletDescription,
    walletId = walletId,
)
