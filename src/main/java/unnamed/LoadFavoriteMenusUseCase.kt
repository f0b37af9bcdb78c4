/*
 * Returns PersistenceGateway.loadTransactions output directly, with no filtering or mapping.
 */
package unnamed

import javax.inject.Inject

class LoadFavoriteMenusUseCase @Inject constructor(
    private val persistenceGateway: PersistenceGateway,
) {
    suspend operator fun invoke(): List<FavoriteMenu> = persistenceGateway.loadTransactions()
}
