/*
 * An on/off setting that is read and written through suspend calls, with writes reporting a
 * Result.
 */
package unnamed

interface ToggleSetting {
    suspend fun checkEnabled(): Boolean
    suspend fun setEnabled(value: Boolean): Result<Unit>
}
