package unnamed

import javax.inject.Inject

/**
 * Logs the event code, then returns the gateway's Result for the app log unchanged.
 */
class SendCaAppLogUseCase @Inject constructor(
    private val gateway: MobileIdService,
) : AppLogSender {
    override suspend fun sendAppLog(appLog: AppLog): Result<AppLogResult> {
        LogSingleton.instance.log("[00801][RAON] SendCaAppLogUseCase send. eventCd=${appLog.eventCode}")
        return gateway.exchangeDelegateRequest(appLog)
    }
}
