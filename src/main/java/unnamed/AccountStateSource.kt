/*
 * Exposes the repository's account state as is, for injection elsewhere.
 */
package unnamed

import javax.inject.Inject

class AccountStateSource @Inject constructor(
    private val repository: HomeRepository
) {
    fun observeState() = repository.accountState
}
