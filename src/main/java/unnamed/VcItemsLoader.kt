/*
 * Loads contacts by delegating directly to the lost device source's fetch.
 */
package unnamed

import javax.inject.Inject

class VcItemsLoader @Inject constructor(
    private val lostDeviceSource: LostDeviceSource
) {
    suspend fun loadItems(): List<SimpleContact> = lostDeviceSource.fetchItems()
}
