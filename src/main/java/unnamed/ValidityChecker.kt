/*
 * Reports validity as whether the injected session is active, reading isActive on each call.
 */
package unnamed

import javax.inject.Inject

class ValidityChecker @Inject constructor(
    private val userSession: SessionLifecycle
) {
    fun isValid(): Boolean = userSession.isActive
}
