/*
 * Delegates item loading to TokenRepository.getRepeatedList, passing the requested size unchanged.
 */
package unnamed

import javax.inject.Inject

class ItemListUseCase @Inject constructor(
    @JvmField val tokenRepository: TokenRepository
) {
    fun loadItems(size: Int): List<String> = tokenRepository.getRepeatedList(size)
}
