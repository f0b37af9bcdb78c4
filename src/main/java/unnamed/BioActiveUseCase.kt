/*
 * Forwards load and setBioActiveYn unchanged to the injected ValueStore; results and failures come
 * from the store.
 */
package unnamed

import javax.inject.Inject

class BioActiveUseCase @Inject constructor(
    private val repository: ValueStore
) {

    suspend fun load(): String {
        return repository.load()
    }

    suspend fun setBioActiveYn(yn: String): Result<Unit> {
        return repository.store(yn)
    }
}
