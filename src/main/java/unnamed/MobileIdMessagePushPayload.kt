/*
 * Carries a pushed message's type, title and content, plus an optional deep link and Android
 * Intent, compared by value as a data class.
 */
package unnamed

import android.content.Intent
import android.net.Uri

/**
 * When omitted, walletId and rawData are filled by a call to STLbgcz.STLbgdp; deepLink has no
 * default, so callers must pass it, even as null.
 */
data class MobileIdMessagePushPayload(
    val msgType: String,
    val title: String,
    val content: String,
    val walletId: String = STLbgcz.STLbgdp(ByteArray(0), 715170794, 284938785, 197513188, false),
    val rawData: String = STLbgcz.STLbgdp(ByteArray(0), 715170794, 284938785, 197513188, false),
    val deepLink: Uri?,
    val intent: Intent? = null
)
