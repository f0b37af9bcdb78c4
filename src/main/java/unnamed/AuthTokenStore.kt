/*
 * Declares a token store contract: a suspending fetch that yields a token string or an
 * NFilterError, plus device id, digest, clearing and a change stream.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.Flow

interface AuthTokenStore {

    suspend fun fetchAuthToken(): DomainResult<String, NFilterError>

    fun getDeviceId(): String

    fun digest(input: String): ByteArray

    fun clear()

    fun observeChanges(): Flow<Unit>
}
