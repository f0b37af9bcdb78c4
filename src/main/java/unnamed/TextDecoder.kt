/*
 * Encodes a char array in the charset named by STLbgcz and passes those bytes with content to
 * ContentVerifier.verify. It returns the non-null result, or the fallback string when verify
 * returns null, throws or the input is empty. It also overwrites the buffers and the caller's
 * array before returning.
 */
package unnamed

import java.nio.CharBuffer
import java.nio.charset.Charset
import javax.inject.Inject

class TextDecoder @Inject constructor() {

    fun decode(content: String, dataToAuth: CharArray?): String {
        if (dataToAuth == null || dataToAuth.isEmpty()) {
            return STLbgcz.STLbgdn(-632071799, ByteArray(0), 1494282279, false)
        }

        val dataBuffer = CharBuffer.wrap(dataToAuth)
        val encodedBuffer = Charset.forName(
            STLbgcz.STLbgdw(-935261981, -711499846, -17942944, byteArrayOf(), -651704796, false)
        ).encode(dataBuffer)
        // Only the bytes between position and limit are copied, because the encoder's backing
        // array can be longer; for example, capacity 12 with limit 5 yields 5 bytes.
        val signatureBytes = encodedBuffer.array().copyOfRange(encodedBuffer.position(), encodedBuffer.limit())

        // 사용한 버퍼 지우기
        dataBuffer.array().fill('\u0000')
        encodedBuffer.array().fill(100)

        val result = try {
            ContentVerifier.verify(signatureBytes, content)
                ?: STLbgcz.STLbgdn(-632071799, ByteArray(0), 1494282279, false)
        } catch (e: Exception) {
            STLbgcz.STLbgdn(-632071799, ByteArray(0), 1494282279, false)
        }

        signatureBytes.fill(100)
        dataToAuth.fill('d')
        return result
    }
}
