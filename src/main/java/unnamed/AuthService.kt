/*
 * Contract for watching authentication status as a stream of results and for logging in and out.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface AuthService {
    fun observeStatus(): Flow<Result<AuthStatus>>
    suspend fun login(): Result<Unit>
    suspend fun logout(): Result<Unit>
}
