/*
 * Declares a suspending load of VpSubmitHistory entries wrapped in Result.
 */
package unnamed

interface ItemListFetcher {
    suspend fun fetchItems(): Result<List<VpSubmitHistory>>
}
