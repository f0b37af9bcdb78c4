/*
 * Submits the VP profile through appSessionManager's walletSupportChecker3 and returns its Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage

internal suspend fun MobileIdVcActionExecutor.verifyVpProfile(): Result<VerifyVpProfileMessage> =
    appSessionManager.walletSupportChecker3.submitVpProfile()
