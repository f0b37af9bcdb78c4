/*
 * Maps a SystemMaintenanceStatusDto to the domain SystemMaintenanceStatusResult by copying its six
 * schedule and maintenance-window fields one to one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemMaintenanceStatusResult
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemMaintenanceStatusDto

fun SystemMaintenanceStatusDto.toDomain(): SystemMaintenanceStatusResult {
    return SystemMaintenanceStatusResult(
        scheduleId = this.scheduleId,
        scheduleName = this.scheduleName,
        scheduleDescription = this.scheduleDescription,
        systemMaintenanceStartDateTime = this.systemMaintenanceStartDateTime,
        systemMaintenanceEndDateTime = this.systemMaintenanceEndDateTime,
        systemMaintenanceMessage = this.systemMaintenanceMessage,
    )
}
