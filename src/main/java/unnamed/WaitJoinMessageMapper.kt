/*
 * Converts WaitJoinMessageData into M120MessageData, keeping the transaction code and taking the
 * host from the data, or from hostName when the data's host is null.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.M120MessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.WaitJoinMessageData

object WaitJoinMessageMapper {
    fun buildM120Message(data: WaitJoinMessageData, hostName: String): M120MessageData {
        val resolvedHost = data.host ?: hostName
        return M120MessageData(
            transactionCode = data.transactionCode,
            host = resolvedHost
        )
    }

    private val defaultHostName = STLbgcz.STLbgdm(byteArrayOf(), -440413336, 1833585224, false)
}
