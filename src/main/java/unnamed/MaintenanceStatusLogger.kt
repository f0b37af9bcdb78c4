/*
 * Returns the given maintenance status object unchanged, without reading or altering any of its
 * fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemMaintenanceStatusDto

object MaintenanceStatusLogger {

    @JvmStatic
    fun logMaintenanceStatus(status: SystemMaintenanceStatusDto): SystemMaintenanceStatusDto {
        return status
    }
}
