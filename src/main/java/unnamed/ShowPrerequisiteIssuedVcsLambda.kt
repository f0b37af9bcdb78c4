/*
 * Exposes, as a suspending function of a wallet ID, the issued VCs fetched through the current
 * session's VC fetcher, passing that fetcher's Result through unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import kotlin.Result

class ShowPrerequisiteIssuedVcsLambda(private val owner: AppSessionManager) : suspend (String) -> Result<List<IssuedVc>> {
    override suspend fun invoke(walletId: String): Result<List<IssuedVc>> {
        val session = owner.getSession()
        val fetcher = session.getVcFetcher()
        val result = fetcher.fetch(walletId)
        return result
    }
}
