/*
 * Exposes the session's supported-VC-types fetch as a suspend function that takes an identifier
 * and returns a Result list.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

internal class SupportVcTypesFetch(private val appSessionManager: AppSessionManager) :
    suspend (String) -> Result<List<SupportVcType>> {
    override suspend fun invoke(identifier: String): Result<List<SupportVcType>> {
        // The session is read again on every call rather than captured when this object is built.
        val fetcher = appSessionManager.session.supportVcTypesFetcher
        return fetcher.fetchSupportedVcTypes(identifier)
    }
}
