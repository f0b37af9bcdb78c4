/*
 * Unlocks a lost device by passing the auth token handle and transaction id unchanged to
 * MobileIdService.unlockLostDevice, then returns whatever logUseCaseResult yields for that result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import javax.inject.Inject

class LostDeviceUnlockUseCase2 @Inject constructor(private val repository: MobileIdService) : LostDeviceUnlocker2 {
    override suspend operator fun invoke(authTokenHandle: String, transactionId: String): Result<LostDeviceUnlockResult> {
        // This message holds only the lengths of the two inputs, not their values.
        SavestateLoader.loadSavestate("[USECASE][RAON] RequestLostDeviceUnlockUseCase authTokenHandleLength=${authTokenHandle.length}, transactionIdLength=${transactionId.length}")
        return repository.unlockLostDevice(authTokenHandle, transactionId).logUseCaseResult(StringDecoder.decodeStringI(byteArrayOf(), 502493968, 761178538, false))
    }
}
