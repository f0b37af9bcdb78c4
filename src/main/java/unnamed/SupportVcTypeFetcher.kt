/*
 * Fulfils SupportVcTypeRepository by handing the auth token straight to the api and returning its
 * Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import javax.inject.Inject
import kotlin.Result

class SupportVcTypeFetcher @Inject constructor(
    val api: SupportVcTypeApi,
) : SupportVcTypeRepository {
    override suspend fun fetchSupportVcTypes(authToken: String): Result<List<SupportVcType>> =
        api.getSupportVcTypes(authToken)
}
