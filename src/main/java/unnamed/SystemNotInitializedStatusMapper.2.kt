/*
 * Copies reason, suggestion and message field by field from the remote
 * SystemNotInitializedStatusDto into the repository-layer SystemNotInitializedStatusData.
 * @JvmStatic lets Java callers call it on the class without going through INSTANCE.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SystemNotInitializedStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SystemNotInitializedStatusData

object SystemNotInitializedStatusMapper {
    @JvmStatic
    fun toSystemNotInitializedStatusData(dto: SystemNotInitializedStatusDto): SystemNotInitializedStatusData {
        return SystemNotInitializedStatusData(
            reason = dto.reason,
            suggestion = dto.suggestion,
            message = dto.message,
        )
    }
}
