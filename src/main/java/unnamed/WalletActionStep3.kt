/*
 * Passes the three strings, in the same order, to the session's registrar and returns its
 * registration result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus

suspend fun register(
    session: AppSessionManager,
    first: String,
    second: String,
    third: String
): Result<DeviceRegistrationStatus> {
    return session.getSession().registrar.register(first, second, third)
}
