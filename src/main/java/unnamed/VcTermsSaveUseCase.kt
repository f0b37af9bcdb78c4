/*
 * Saves the given FavoriteMenu list by passing it unchanged to the gateway's saveTransactions.
 */
package unnamed

import javax.inject.Inject

internal class VcTermsSaveUseCase @Inject constructor(
    private val persistenceGateway: PersistenceGateway
) {

    suspend fun saveTerms(terms: List<FavoriteMenu>) {
        persistenceGateway.saveTransactions(terms)
    }
}
