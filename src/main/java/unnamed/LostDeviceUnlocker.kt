/*
 * Declares a suspending call that turns a phone and code into a Result-wrapped unlock outcome.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult

interface LostDeviceUnlocker {
    suspend fun unlock(phone: String, code: String): Result<LostDeviceUnlockResult>
}
