/*
 * Loads credential status for a user and device via the session's repository, returning its Result
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult

class VcStatusLoader(private val appSessionManager: AppSessionManager) {
    suspend fun load(userId: String, deviceId: String): Result<VcStatusResult> {
        val result = appSessionManager.session.vcStatusRepository.fetch(userId, deviceId)
        return result
    }
}
