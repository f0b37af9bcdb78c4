/*
 * Unlocks a lost device by passing the wallet and client IDs to appSessionManager's lost-device
 * unlock use case.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult

internal suspend fun MobileIdVcActionExecutor.unlockLostDevice(
    mobileIdWalletId: String,
    mobileIdClientId: String
): Result<LostDeviceUnlockResult> =
    appSessionManager.lostDeviceUnlockUseCase.unlock(mobileIdWalletId, mobileIdClientId)
