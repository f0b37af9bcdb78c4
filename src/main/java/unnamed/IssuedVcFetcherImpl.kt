/*
 * Implements IssuedVcFetcher by passing the client id, optional client secret and optional device
 * id straight to the injected IssuedVcApi.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import jakarta.inject.Inject

class IssuedVcFetcherImpl
    @Inject
    constructor(
        private val api: IssuedVcApi,
    ) : IssuedVcFetcher {
        // Null clientSecret or deviceId values are forwarded as they are, and the api's Result is
        // returned without mapping.
        override suspend fun invoke(
            clientId: String,
            clientSecret: String?,
            deviceId: String?,
        ): Result<List<IssuedVc>> =
            api.fetchIssuedVcs(clientId, clientSecret, deviceId)
    }
