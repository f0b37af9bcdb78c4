/*
 * Forwards startup configuration loading to StartupConfigSource and returns its DomainResult, with
 * NetworkError as the failure type, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.StartupConfig
import javax.inject.Inject

class StartupConfigUseCase @Inject constructor(
    private val repository: StartupConfigSource,
) {
    suspend fun loadStartupConfig(): DomainResult<StartupConfig, NetworkError> {
        return repository.loadStartupConfig()
    }
}
