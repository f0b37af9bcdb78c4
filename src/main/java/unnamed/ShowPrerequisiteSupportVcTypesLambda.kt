/*
 * Exposes, as a suspending function of an endpoint string, the supported VC types fetched through
 * the current session's support-type fetcher, returning that fetcher's Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import kotlin.Result

class ShowPrerequisiteSupportVcTypesLambda(private val owner: AppSessionManager) : suspend (String) -> Result<List<SupportVcType>> {
    override suspend fun invoke(endpoint: String): Result<List<SupportVcType>> {
        val session = owner.getSession()
        val fetcher = session.getSupportVcTypeFetcher()
        val result = fetcher.fetchSupportedVcTypes(endpoint)
        return result
    }
}
