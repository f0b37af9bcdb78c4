/*
 * Computes a flag from decoded numeric strings, then passes the title, message and that flag to
 * the session manager's store entry update.
 */
package unnamed

class MobileIdDialogLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke(title: String, message: String, state: Boolean) {
        // Each branch parses a decoded string with toInt, so a non-numeric value throws
        // NumberFormatException before the store is updated.
        val effectiveState = if (state) decodeStringD(-1323825301, 249684564, 815023811, 383888678, byteArrayOf(-87), false).toInt() > 0 else decodeStringI(537309600, -585194095, byteArrayOf(-121), -608699580, false).toInt() > 1
        manager.updateStoreEntry(title, message, effectiveState)
    }
}
