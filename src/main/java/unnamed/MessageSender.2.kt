/*
 * Contract for sending an M200Message and getting back an M310Message, with failure reported
 * through Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message

interface MessageSender {
    suspend fun request(message: M200Message): Result<M310Message>
}
