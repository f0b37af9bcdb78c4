/*
 * Exposes the session's VC status checker as a two-String suspend function, passing both arguments
 * unchanged and returning its Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult

class VcStatusLambda(
    private val appSessionManager: AppSessionManager
) : suspend (String, String) -> Result<VcStatusResult> {
    override suspend fun invoke(p1: String, p2: String): Result<VcStatusResult> {
        return appSessionManager.session.vcStatusChecker().check(p1, p2)
    }
}
