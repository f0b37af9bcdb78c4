@file:JvmName("PinChecker")

package unnamed

/**
 * Checks if a PIN is set.
 * @return true if a PIN is set, false if not
 */
fun isPinSet(statusReporter: StatusReporter): Boolean {
    return statusReporter.isAvailable()
}
