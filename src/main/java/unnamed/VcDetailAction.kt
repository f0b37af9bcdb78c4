/*
 * Loads details of one credential for a page URL from the session's repository and returns that
 * Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

class VcDetailAction(
    private val appSessionManager: AppSessionManager
) {
    suspend operator fun invoke(
        vcId: String,
        pageUrl: String,
    ): Result<VcDetailResult>{
        val vcDetail = appSessionManager.getSession().getVcDetailRepository().fetchVcDetail(
            vcId, pageUrl
        )
        return vcDetail
    }
}
