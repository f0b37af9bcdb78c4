/*
 * Fetches the supported credential types for a string value from the session's repository and
 * returns that Result directly.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

import kotlin.Result

internal class VcStringActionLambda(private val executor: MobileIdExecutor) {
    suspend operator fun invoke(value: String): Result<List<SupportVcType>> {
        return executor.session.vcTypeRepository.fetchSupportedVcTypes(value)
    }
}
