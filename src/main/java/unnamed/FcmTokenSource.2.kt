/*
 * Supplies a push-messaging token. getRemoteFcmToken awaits the Firebase Messaging token and
 * returns null after logging any failure. getFallbackFcmToken builds a random local token with a
 * fixed prefix. The two methods share no state, so the caller decides when to fall back.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FcmTokenSource @Inject constructor() : TextSource {

    override suspend fun getRemoteFcmToken(): String? {

        // await suspends until the Firebase task finishes; any Exception it throws is logged with
        // this class's name and turns into a null result.
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            EventLogger.logError(
                this::class.simpleName,
                StringDecoder.decodeStringH(-1460077304, -1229582764, byteArrayOf(), 453014501, 509920947, false),
                e
            )
            null
        }
    }

    override suspend fun getFallbackFcmToken(): String? {
        // A new random UUID is made on every call, so each fallback token differs.
        val uuid = UUID.randomUUID().toString().replace(
            StringDecoder.decodeStringB(-952888086, 2090370396, byteArrayOf(), false),
            StringDecoder.decodeStringJ(-1195855864, -1677333543, 324155236, -178223608, byteArrayOf(), false)
        )
        val fallbackToken = "fallback_fcm_token_$uuid"

        return fallbackToken
    }

    companion object {
        @JvmField
        val cachedLabel = StringDecoder.decodeStringF(byteArrayOf(), -718487875, 1154929987, 651447482, -12828211, false)
    }
}
