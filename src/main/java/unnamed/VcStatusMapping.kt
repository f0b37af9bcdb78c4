/*
 * Converts an SDK VcStatus to VcStatusData by mapping it to the VcStatusTypeData entry of the same
 * name and pairing it with a boolean flag.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusTypeData
import com.samsung.android.ssiframework.sdk.data.VcStatus

public fun toVcStatusData(status: VcStatus): VcStatusData {
    // The when has no else branch, so it must list every VcStatus value to compile.
    val data = when (status) {
        VcStatus.NONE -> VcStatusTypeData.NONE
        VcStatus.NORMAL -> VcStatusTypeData.NORMAL
        VcStatus.SUSPENDED -> VcStatusTypeData.SUSPENDED
        VcStatus.RENEW_REQUIRED -> VcStatusTypeData.RENEW_REQUIRED
        VcStatus.DISPOSED -> VcStatusTypeData.DISPOSED
    }
    // The flag is true when the parsed number is positive; parseInt throws NumberFormatException
    // on non-numeric text.
    return VcStatusData(Integer.parseInt(StringDecoder.decode(byteArrayOf(38), 1301507439, 1744428982, -2100241196, 2115369633, false)) > 0, data)
}
