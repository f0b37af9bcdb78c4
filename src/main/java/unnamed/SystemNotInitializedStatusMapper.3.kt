/*
 * Converts repository status data for an uninitialized system into the domain model, copying
 * reason, suggestion and message one to one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemNotInitializedStatus
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SystemNotInitializedStatusData

fun SystemNotInitializedStatusData.toSystemNotInitializedStatus(): SystemNotInitializedStatus {
    return SystemNotInitializedStatus(
        reason = reason,
        suggestion = suggestion,
        message = message,
    )
}
