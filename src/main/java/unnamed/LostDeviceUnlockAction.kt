/*
 * Takes the two DIDs, gets the session and hands both to lostDeviceUnlockUseCase.unlockLostDevice,
 * returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult

internal class LostDeviceUnlockAction(
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(
        bankAppDid: String,
        safeWalletDid: String,
    ): Result<LostDeviceUnlockResult> {
        // The session is fetched on each call, not stored in the class.
        val sdk = appSessionManager.getSession()
        return sdk.lostDeviceUnlockUseCase.unlockLostDevice(
            bankAppDid = bankAppDid,
            safeWalletDid = safeWalletDid,
        )
    }
}
