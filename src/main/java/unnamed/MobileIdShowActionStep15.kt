/*
 * Forwards a store entry update but replaces the caller's flag with a decoded-value comparison,
 * choosing which comparison by that flag.
 */
package unnamed

suspend fun updateStoreStep15(
    manager: AppSessionManager,
    key: String,
    value: String,
    flag: Boolean,
) {
    // Stays false unless the chosen comparison passes.
    var resolvedFlag = false
    if (flag) {
        if (StringDecoder.decodeStringI(700473826, -423343108, -171573171, byteArrayOf(21), -1992178090, false).toInt() > 0) {
            resolvedFlag = true
        }
    } else if (StringDecoder.decodeStringI(1503584479, -813396427, 2100838914, byteArrayOf(89), -1634269632, false).toInt() > 1) {
        resolvedFlag = true
    }
    AppSessionManager.updateStoreEntry(manager, key, value, resolvedFlag)
}
