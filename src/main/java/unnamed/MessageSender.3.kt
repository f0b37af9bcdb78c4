/*
 * Suspending contract: send an M200Message and get back either an M310Message or a failure inside
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message

interface MessageSender {
    suspend fun sendMessage(message: M200Message): Result<M310Message>
}
