/*
 * Declares a suspending virtual-card delete that reports its outcome as a Result, with cardNo
 * optional and isForce defaulting to a computed flag.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult

interface VcDeleter {
    suspend fun deleteVirtualCard(
        cardId: String,
        cardType: String,
        cardNo: String? = null,
        isForce: Boolean = StringDecoder.decodeTrailingBytesTwoKeys(-1535362667, -1910026532, byteArrayOf(110), false).toInt() > 1
    ): Result<VcDeleteResult>
}
