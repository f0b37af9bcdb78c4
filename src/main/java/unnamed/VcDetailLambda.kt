/*
 * Exposes the session's VC detail lookup as a two-String suspend function, passing both arguments
 * unchanged and returning its Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

class VcDetailLambda(
    private val appSessionManager: AppSessionManager
) : suspend (String, String) -> Result<VcDetailResult> {
    override suspend fun invoke(p1: String, p2: String): Result<VcDetailResult> {
        return appSessionManager.session.vcDetailSupport().lookup(p1, p2)
    }
}
