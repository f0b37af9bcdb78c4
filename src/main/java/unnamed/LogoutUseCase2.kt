/*
 * Logging out here means deleting the stored login response through the injected logout
 * repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.LogoutRepository

import javax.inject.Inject

class LogoutUseCase2 @Inject constructor(
    @JvmField val repository: LogoutRepository,
) {
    fun logout() {
        repository.deleteLoginResponse()
    }
}
