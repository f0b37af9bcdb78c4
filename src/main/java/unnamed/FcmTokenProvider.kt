/*
 * Gets the Firebase messaging token by suspending on its task, returning null on failure, and
 * builds a random fallback token that callers can use instead.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import java.util.UUID
import javax.inject.Inject

class FcmTokenProvider @Inject constructor() {

    suspend fun getRemoteFcmToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (throwable: Exception) {
            logError(
                this::class.simpleName,
                StringDecoder.decodeText(2116910473, -91947296, byteArrayOf(), -1258529087, false),
                throwable
            )
            // Any exception is logged and turned into null, so callers must handle a missing
            // token.
            null
        }
    }

    /**
     * A fresh random UUID makes each fallback value distinct across calls.
     */
    fun fallbackFcmToken() = "fallback_fcm_token_${UUID.randomUUID()}"

    private companion object {
        @JvmField
        val legacyTokenKey: String = StringDecoder.decode(byteArrayOf(), -1344537933, -954261463, false)
    }
}
