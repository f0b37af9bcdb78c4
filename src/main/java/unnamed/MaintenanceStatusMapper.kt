/*
 * Converts maintenance-status repository data into the domain result by passing each of its six
 * fields straight across, with no checks or conversion.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemMaintenanceStatusResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SystemMaintenanceStatusResultData

object MaintenanceStatusMapper {
    fun toDomain(data: SystemMaintenanceStatusResultData): SystemMaintenanceStatusResult {
        return SystemMaintenanceStatusResult(
            scheduleId = data.scheduleId,
            scheduleName = data.scheduleName,
            scheduleDescription = data.scheduleDescription,
            systemMaintenanceStartDateTime = data.systemMaintenanceStartDateTime,
            systemMaintenanceEndDateTime = data.systemMaintenanceEndDateTime,
            systemMaintenanceMessage = data.systemMaintenanceMessage,
        )
    }
}
