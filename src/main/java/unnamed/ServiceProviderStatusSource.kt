/*
 * Declares a suspending lookup of one provider's status and type, wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType

interface ServiceProviderStatusSource {
    suspend fun fetchStatus(providerId: String): Result<ServiceProviderStatusAndType>
}
