/*
 * Implements SessionSubmitter by returning the Result of MobileIdService2.clearSession; the
 * submitted value is never passed on.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

class SessionSubmitImpl @Inject constructor(
    private val mobileIdService: MobileIdService2,
) : SessionSubmitter {
    override suspend fun submit(value: String): Result<Unit> = mobileIdService.clearSession()
}
