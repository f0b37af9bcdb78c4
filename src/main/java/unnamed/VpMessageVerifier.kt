/*
 * Contract for checking an M900Message against a JWT string, with failures wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

interface VpMessageVerifier {
    suspend fun verifyMessage(m900: M900Message, jwt: String): Result<Boolean>
}
