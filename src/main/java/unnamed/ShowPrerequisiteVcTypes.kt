package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

import kotlin.Result

/**
 * Fetches the VC types supported for the given value.
 */
class ShowPrerequisiteVcTypes (
    private val state: AppSessionManager
) {
    suspend operator fun invoke(
        purpose: String
    ): Result<List<SupportVcType>> {
        return state.getSession().vcTypeFetcher.fetchSupportedVcTypes(purpose)
    }
}
