/*
 * Converts a SystemMaintenanceStatusDto into SystemMaintenanceStatusResultData field by field, and
 * the JvmName makes Java callers see it as MaintenanceStatusMapper.toResultData.
 */
@file:JvmName("MaintenanceStatusMapper")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SystemMaintenanceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SystemMaintenanceStatusResultData

fun toResultData(dto: SystemMaintenanceStatusDto): SystemMaintenanceStatusResultData {
    // Arguments are positional, so their order must match the constructor's parameters.
    return SystemMaintenanceStatusResultData(
        dto.scheduleId,
        dto.scheduleName,
        dto.scheduleDescription,
        dto.systemMaintenanceStartDateTime,
        dto.systemMaintenanceEndDateTime,
        dto.systemMaintenanceMessage,
    )
}
