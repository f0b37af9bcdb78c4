/*
 * Declares offer data access: synchronous offer-field and external-auth queries, plus a nullable
 * offer stream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface OfferRepository {
    fun queryOfferFields(request: ShareInfoSmsRequest): AuthState

    fun queryExternalAuth(
        externalId: String,
        accessToken: String,
    ): ExternalAuthOperationResult

    val offerFlow: Flow<OfferItem?>
}
