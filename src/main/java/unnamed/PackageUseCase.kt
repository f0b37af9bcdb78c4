/*
 * Delegates package loading to the injected CredentialStore2 and returns its loadStatus result
 * unchanged, as a DomainResult of ProductBasketModel or DomainError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

/**
 * 패키지 관련 유스케이스
 */
class PackageUseCase @Inject constructor(
    private val credentialStore: CredentialStore2
) {
    suspend fun loadPackages(): DomainResult<ProductBasketModel, DomainError> = credentialStore.loadStatus()
}
