/*
 * Turns a real-name verification response into a RealNameResult, or rejects it with a
 * CasServerException. Missing optional text falls back to a string produced by StringDecoder.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RealNameVerificationDto

object RealNameMapper {
    @JvmStatic
    fun map(dto: RealNameVerificationDto): RealNameResult {
        // A null result code is replaced by the StringDecoder fallback, so the validation below
        // receives a non-null value.
        val resultCode: String = dto.resultCode ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false)
        
        var resultCodeText = resultCode as CharSequence
        // Rejects the response when the ConstantTable check on the result code returns true, or
        // when transactionId, secretInitialVector or command is null. The exception carries the
        // result code and the message, or the fallback string when the message is null.
        if (ConstantTable.invokeByCode(null, ConstantTable.isBlankCheck, arrayOf(resultCodeText)) as Boolean || dto.transactionId == null || dto.secretInitialVector == null || dto.command == null) {
            var exception = CasServerException(resultCode, dto.resultMessage ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false))
            throw exception
        }

        // Of the copied fields, encryptedCi is the only one not checked above, so it is the one
        // field here whose fallback applies when the response leaves it out.
        return RealNameResult(
            resultCode = resultCode,
            resultMessage = dto.resultMessage,
            transactionId = dto.transactionId ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false),
            encryptedCi = dto.encryptedCi ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false),
            secretInitialVector = dto.secretInitialVector ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false),
            command = dto.command ?: StringDecoder.decode(-85844492, ByteArray(0), 1765699284, -1925872586, false),
        )
    }
}
