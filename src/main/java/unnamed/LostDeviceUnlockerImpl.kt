/*
 * Implements LostDeviceUnlocker by passing both identifiers unchanged to
 * MobileIdService2.unlockLostDevice and returning its Result as is, with no extra handling.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import javax.inject.Inject

class LostDeviceUnlockerImpl @Inject constructor(
    private val mobileIdService: MobileIdService2
) : LostDeviceUnlocker {
    override suspend fun unlock(userCi: String, clientCi: String): Result<LostDeviceUnlockResult> {
        val result = mobileIdService.unlockLostDevice(userCi, clientCi)
        return result
    }
}
