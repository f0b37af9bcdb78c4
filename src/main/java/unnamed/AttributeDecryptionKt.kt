/*
 * Swaps an attribute's value for the bytes the callback returns from its UTF-8 text, then zeroes
 * and detaches the original array.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AttributeData
import kotlin.text.Charsets

suspend fun decryptFiledValue(data: AttributeData, keyCallback: suspend (String) -> ByteArray): AttributeData {
    val s = data.value?.let { String(it, Charsets.UTF_8) }
        ?: StringDecoder.decodeStringE(63298486, ByteArray(0), -1016354210, -936394878, -1892924489, false)

    val decrypt = keyCallback(s)

    val newData = data.copy(value = decrypt)

    // Wipe the original bytes before dropping the reference.
    data.value?.fill(0)
    // The returned copy holds the callback's array, so clearing the original leaves it intact.
    data.value = null

    return newData
}
