/*
 * Converts a SystemNotInitializedStatusDto into the domain SystemNotInitializedStatus, passing
 * reason, suggestion and message unchanged in that order. JvmName sets the Java-facing class name.
 */
@file:JvmName("SystemNotInitializedStatusMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemNotInitializedStatus
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemNotInitializedStatusDto

fun toDomain(dto: SystemNotInitializedStatusDto): SystemNotInitializedStatus {
    val reason = dto.reason
    val suggestion = dto.suggestion
    val message = dto.message
    return SystemNotInitializedStatus(
        reason,
        suggestion,
        message,
    )
}
