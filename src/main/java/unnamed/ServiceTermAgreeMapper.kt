/*
 * Converts repository ServiceTermAgreeData into the domain MobileIdServiceTermAgreeResult, copying
 * the result code and message unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermAgreeData

fun toAgreeResult(data: ServiceTermAgreeData): MobileIdServiceTermAgreeResult {
    val transactionId = data.transactionId
    return MobileIdServiceTermAgreeResult(
        resultCode = data.resultCode,
        resultMessage = data.resultMessage,
        transactionId = transactionId
            ?: StringDecoder.decodeFourKeysThenBytes(
                -852934428,
                1941225142,
                -2109258448,
                130583457,
                ByteArray(0),
                false
            )
    )
}
