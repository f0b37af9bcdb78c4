/*
 * Reports whether the injected checker is active by returning its isActive() result unchanged.
 */
package unnamed

import javax.inject.Inject

class StatusChecker @Inject constructor(
    private val statusSource: ActivityChecker
) {
    fun checkActive(): Boolean {
        return statusSource.isActive()
    }
}
