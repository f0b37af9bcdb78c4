/*
 * Fetches mobile ID service terms by passing the four optional selectors, in the same order, to
 * the injected repository and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import javax.inject.Inject

class ServiceTermsFetcherImpl @Inject constructor(
    @JvmField val repository: MobileIdServiceRepository
) : ServiceTermsFetcher {

    override suspend fun fetchServiceTerms(
        serviceTermsCode: String?,
        serviceTermsVersion: String?,
        serviceTermsLanguage: String?,
        serviceTermsRegionCode: String?
    ): Result<MobileIdServiceTerms> {
        // Nulls are passed through without checks or defaults, so missing values and failures are
        // handled by the repository.
        return repository.getMobileIdServiceTerms(
            serviceTermsCode,
            serviceTermsVersion,
            serviceTermsLanguage,
            serviceTermsRegionCode
        )
    }
}
