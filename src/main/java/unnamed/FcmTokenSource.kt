/*
 * Provides the FCM token as a SuspendStringSource by reading it from FcmTokenRepository.
 */
package unnamed

import javax.inject.Inject

class FcmTokenSource @Inject constructor(
    private val fcmTokenRepository: FcmTokenRepository
) : SuspendStringSource {

    override suspend fun getFcmToken(): String {
        // When the repository returns null, the STLbgcz.STLbgdq string is returned instead.
        return fcmTokenRepository.fetchToken()
            ?: STLbgcz.STLbgdq(-2111186290, ByteArray(0), -1306063234, -1502887462, false)
    }
}
