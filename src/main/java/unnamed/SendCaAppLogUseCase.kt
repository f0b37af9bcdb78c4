/*
 * Sends a CA app log through MobileIdService, logging its event code first, and returns the
 * service's Result unchanged.
 */
package unnamed

import javax.inject.Inject

import timber.log.Timber

class SendCaAppLogUseCase @Inject constructor(
    @JvmField val mobileIdService: MobileIdService,
) : CaAppLogUseCase {

    override suspend operator fun invoke(appLog: AppLog): Result<SendResult> {
        Timber.i("[00801] SafeWallet SendCaAppLogUseCase send. eventCd=${appLog.eventCd}")
        return mobileIdService.sendCaAppLog(appLog)
    }
}
