/*
 * Returns whatever EntryStore.deleteEntry reports for the given entry as its validity result.
 */
package unnamed

import javax.inject.Inject

internal class TokenValidator @Inject constructor(
    private val repository: EntryStore,
) {
    suspend fun isValid(entry: String): Boolean {
        return repository.deleteEntry(entry)
    }
}
