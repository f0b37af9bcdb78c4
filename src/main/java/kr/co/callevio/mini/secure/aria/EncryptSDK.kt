/*
 * Encrypts a UTF-8 string with ARIA and returns it as Base64, and reverses that; both directions
 * go through run. run wraps the engine in PaddedBufferedBlockCipher, whose default padding in
 * Bouncy Castle is PKCS7. There is no chaining mode and no IV, so each 16-byte block is encrypted
 * on its own, and the same text and key always give the same output.
 */
package kr.co.callevio.mini.secure.aria

import java.util.Base64
import org.bouncycastle.crypto.engines.ARIAEngine
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.KeyParameter

/**
 * ARIA-256 암복호화. 키 문자열의 UTF-8 바이트를 32바이트로 자르거나 0으로 채워 쓰고,
 * 암호문은 Base64 문자열로 주고받는다.
 */
object EncryptSDK {
    private const val KEY_SIZE = 32

    @JvmStatic
    fun encData(data: String, key: String): String? {
        val out = run(true, data.toByteArray(Charsets.UTF_8), key) ?: return null
        return Base64.getEncoder().encodeToString(out)
    }

    @JvmStatic
    fun decrypt(data: String, key: String): String? {
        val out = run(false, Base64.getDecoder().decode(data), key) ?: return null
        return String(out, Charsets.UTF_8)
    }

    private fun run(encrypt: Boolean, input: ByteArray, key: String): ByteArray? {
        // An empty key gives null. Bad Base64 or a failing doFinal throws instead of giving null.
        if (key.isEmpty()) return null
        val cipher = PaddedBufferedBlockCipher(ARIAEngine())
        cipher.init(encrypt, KeyParameter(key.toByteArray(Charsets.UTF_8).copyOf(KEY_SIZE)))
        // getOutputSize is an upper bound, and copyOf(len) trims it to what was written. For
        // example, encrypting 5 bytes fills one padded block of 16.
        val out = ByteArray(cipher.getOutputSize(input.size))
        var len = cipher.processBytes(input, 0, input.size, out, 0)
        len += cipher.doFinal(out, len)
        return out.copyOf(len)
    }
}
