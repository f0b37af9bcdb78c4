/*
 * Fetches the maintenance state once and answers the request under key. On success it sends the
 * state as JSON, and on failure it sends the exception with a localized message.
 */
package unnamed

import com.dalridex.oqf.mobileid.R

// Body of the coroutine launched by `getSystemMaintenance`:
// sends the maintenance state as the response, or the failure.
internal suspend fun systemMaintenanceCoroutine(
    service: MobileIdWalletService,
    key: String,
) {
    val maintenanceResult = service.systemMaintenance()
    val maintenanceErrorMessage = maintenanceResult.exceptionOrNull()
    // The result is split by its exception, so getOrThrow below cannot throw.
    if(maintenanceErrorMessage==null) {
        val status = maintenanceResult.getOrThrow()
        service.responder.sendSuccess(
            key,
            MaintenanceJson.toResponseJson(status, service.responder.responseKey(), service.responder.responseValue()),
        )
        // onMaintenance runs only after the response has been sent, and only for UnderMaintenance.
        if (status is MaintenanceState.UnderMaintenance) {
            service.onMaintenance(status)
        }
    } else {
        service.responder.sendFailure(
            key,
            maintenanceErrorMessage,
            service.responder.getString(
                R.string.mobile_id_plugin_response_service_action_executor_get_system_maintenance_failed,
            ),
        )
    }
}
