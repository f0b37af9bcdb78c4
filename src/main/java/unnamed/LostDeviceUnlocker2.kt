/*
 * Suspending contract that unlocks a device from its ID and lock code, returning a Kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult

interface LostDeviceUnlocker {
    /**
     * 분실된 디바이스 잠금 해제
     * @return 잠금 해제 결과
     */
    suspend fun unlock(deviceId: String, lockCode: String): Result<LostDeviceUnlockResult>
}
