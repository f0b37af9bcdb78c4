/*
 * Exposes the session's issued-VC fetcher as a one-String suspend function and returns the fetch
 * Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc

class IssuedVcListLambda(
    private val appSessionManager: AppSessionManager
) : suspend (String) -> Result<List<IssuedVc>> {
    override suspend fun invoke(p1: String): Result<List<IssuedVc>> {
        return appSessionManager.session.issuedVcFetcher().fetch(p1)
    }
}
