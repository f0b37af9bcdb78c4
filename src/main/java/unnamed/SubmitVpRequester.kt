/*
 * Takes a SubmitVpDto, passes it with a decoded string to ContractTable.invokeByCode, writes the
 * formatted payload to the Timber debug log, and returns an M400ResponseData built only from the
 * DTO's isAvailable flag.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.SubmitVpDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400ResponseData
import timber.log.Timber

object SubmitVpRequester {

    @JvmStatic
    fun submitVpData(dto: SubmitVpDto): M400ResponseData {
        val payloadA = StringDecoder.decodeStringA(969478904, -1816120619, byteArrayOf(-112, -20, -91, -22, -33, -90), false)

        // Array size and slot indices come from decoded numeric strings
        val code = ContractTable.code
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeSizeString(-1664109142, byteArrayOf(2), -630037783, -2006780646, false).toInt() <= 1) 1 else 2
        )
        // If both selectors resolve to the same index, the assignment below overwrites dto with
        // payloadA in that slot.
        args[if (StringDecoder.decodeOffsetString(48345059, -1366732653, byteArrayOf(17), -521782226, false).toInt() > 1) 1 else 0] = dto
        args[if (StringDecoder.decodeIndexString(byteArrayOf(12), 755285107, -690834123, 1776067955, false).toInt() > 0) 1 else 0] = payloadA
        // The receiver is null and the returned value is discarded.
        ContractTable.invokeByCode(null, code, args)

        val payload = dto.payload
        // A null payload skips formatting, so the log shows "submitVpData = null".
        val payloadJson = if (payload != null) {
            PayloadFormatter.format(
                payload,
                if (StringDecoder.decodeOffsetString(48345059, -1366732653, byteArrayOf(17), -521782226, false).toInt() > 1) 1 else 0,
                if (StringDecoder.decodeIndexString(byteArrayOf(12), 755285107, -690834123, 1776067955, false).toInt() > 0) 1 else 0,
                null
            )
        } else {
            null
        }
        // The vararg array holds only nulls, because the message is already complete from the
        // string template.
        Timber.d(
            "submitVpData = $payloadJson",
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeOffsetString(48345059, -1366732653, byteArrayOf(17), -521782226, false).toInt() > 1) 1 else 0
            )
        )

        // Neither the invocation result nor payloadJson affects the returned value.
        return M400ResponseData(dto.isAvailable)
    }
}
