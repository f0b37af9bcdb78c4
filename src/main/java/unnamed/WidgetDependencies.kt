/*
 * Declares accessors from which widget code obtains its API client and two use cases.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenForWidgetUseCase

interface WidgetDependencies {
    fun getApiClient(): ApiClient
    fun getVcRefreshUseCase(): VcRefreshUseCase
    fun getTryNonceAccessTokenUseCase(): TryNonceAccessTokenForWidgetUseCase
}
