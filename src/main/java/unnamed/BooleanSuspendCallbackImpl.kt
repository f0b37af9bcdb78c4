/*
 * Fulfils BooleanSuspendCallback by delegating the suspending check to an AccessChecker and
 * returning its Result<Boolean> unchanged.
 */
package unnamed

import javax.inject.Inject

class BooleanSuspendCallbackImpl @Inject constructor(
    private val faceAccessChecker: AccessChecker,
) : BooleanSuspendCallback {

    override suspend fun checkBoolean(): Result<Boolean> = faceAccessChecker.checkAccess()
}
