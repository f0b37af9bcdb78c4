/*
 * Loads credential detail for a user via the session's repository, passing its Result back
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

class VcDetailLoader(private val appSessionManager: AppSessionManager) {
    suspend fun load(userId: String, username: String): Result<VcDetailResult> {
        val result = appSessionManager.session.vcDetailRepository.fetch(userId, username)
        return result
    }
}
