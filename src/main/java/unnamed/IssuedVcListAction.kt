/*
 * Fetches the issued credential list through the current session's fetcher, passing base URL,
 * method and body straight through and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc

class IssuedVcListAction(
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(baseUrl: String, method: String, body: String): Result<List<IssuedVc>> {
        val data = appSessionManager.getSession().getIssuedVcFetcher().fetchIssuedVcs(
            baseUrl, method, body
        )
        return data
    }
}
