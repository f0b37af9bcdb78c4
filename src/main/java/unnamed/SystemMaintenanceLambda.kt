/*
 * Loads the system status through the service and reports it to the dialog presenter under the
 * given name, or reports an error with a localized failure message instead. On success, the
 * payload combines the status with the presenter's result key and success message. A Maintenance
 * status is also passed to the service callback after reporting.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineScope

/** Loads the system status and reports it, or reports a failure message. */
class SystemMaintenanceLambda(
    private val service: MobileIdService3,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statusResult = service.walletInfoLoader()

        // fold runs exactly one branch, so a success never reports an error as well.
        statusResult.fold(
            onSuccess = { status ->
                val payload = ErrorMessages.buildPayload(
                    status,
                    service.dialogPresenter.getResultKey(),
                    service.dialogPresenter.getSuccessMessage()
                )
                service.dialogPresenter.report(name, payload)

                if (status is SystemStatus.Maintenance) {
                    // Called only for Maintenance, and only after the report, so the presenter
                    // gets the status first.
                    service.walletInfoCallback(status)
                }
            },
            onFailure = { err ->
                service.dialogPresenter.reportError(
                    name,
                    err,
                    service.dialogPresenter.formatResource(R.string.mobile_id_plugin_response_service_action_executor_get_system_maintenance_failed)
                )
            }
        )
    }
}
