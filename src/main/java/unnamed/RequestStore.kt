/*
 * Suspend-based contract for saving a SignRequest and loading it back, possibly as null.
 */
package unnamed

interface RequestStore {

    suspend fun save(request: SignRequest)

    suspend fun load(): SignRequest?
}
