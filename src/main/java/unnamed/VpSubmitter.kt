/*
 * Defines a suspending contract for submitting a VP profile string; the Result reports only
 * success or the failure's exception.
 */
package unnamed

interface VpSubmitter {
    suspend fun submit(vpProfile: String): kotlin.Result<Unit>
}
