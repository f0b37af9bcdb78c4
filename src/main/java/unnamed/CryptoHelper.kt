/*
 * Encrypts strings and byte arrays with a JCE Cipher set up through a GCMParameterSpec with a
 * 128-bit tag, and decrypts them back. Each encrypt call draws a fresh 12-byte IV, puts it in
 * front of the cipher output and Base64-encodes the whole array. Each decrypt call Base64-decodes
 * its input, splits off the first 12 bytes as the IV and decrypts the rest under the same key
 * string. The key string's bytes are used directly as key material, so both sides must pass an
 * identical string. The string decrypt path trims its result, while the byte path returns the
 * plaintext exactly.
 */
package unnamed

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**
 * Holds no mutable state; every method builds its own SecureRandom, key spec and Cipher per call,
 * so concurrent callers never share cipher objects.
 */
object CryptoHelper {
    const val KEY_SIZE = 32

    /**
     * Encodes the text in the charset named by STLbgcz.STLbgdt and returns Base64 of the IV
     * followed by the cipher output; decryptToString or decryptDataToString reverses it with the
     * same key string.
     */
    fun encryptString(plainText: String, key: String): String {
        val random = SecureRandom()
        // A new 12-byte IV is drawn on every call; under GCM, reusing an IV with the same key
        // exposes plaintext relations and allows forgery, so this must stay inside the method.
        val iv = random.generateSeed(12)
        // 128 is the tag length in bits; the decrypt methods build the same spec, so the value
        // must change everywhere at once.
        val gcmParameterSpec = GCMParameterSpec(128, iv)

        try {
            // The key is the raw encoded bytes of the key string with no derivation, so its byte
            // length is the encoded string length; a length the algorithm rejects surfaces as
            // InvalidKeyException from init.
            val keySpec = SecretKeySpec(
                key.toByteArray(Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false))),
                STLbgcz.STLbgdr(1852067986, -1582854079, byteArrayOf(), -113210329, false)
            )
            // The transformation name comes from STLbgcz.STLbgdo and has to match the one used by
            // both decrypt methods.
            val cipher = Cipher.getInstance(STLbgcz.STLbgdo(-2107736748, -935074477, byteArrayOf(), false))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmParameterSpec)
            val encrypted = cipher.doFinal(plainText.toByteArray(Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false))))

            // Combine IV and encrypted data
            val combined = ByteArray(iv.size + encrypted.size)
            // The layout is the IV at offsets 0 to 11, then the cipher output; a 21-byte cipher
            // output gives a 33-byte array, which Base64 turns into 44 characters.
            System.arraycopy(iv, 0, combined, 0, iv.size)
            System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)

            return Base64.getEncoder().encodeToString(combined)
        } catch (e: NoSuchAlgorithmException) {
            // Each catch logs under this object's qualified name with the message from
            // STLbgcz.STLbgdp and rethrows the original exception; exceptions outside this list,
            // such as IllegalArgumentException from Charset.forName, propagate without logging.
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: NoSuchPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: InvalidKeyException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: InvalidAlgorithmParameterException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: IllegalBlockSizeException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: BadPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdp(byteArrayOf(), -1170192862, 2094525073, 1522283976, false), e)
            throw e
        }
    }

    /**
     * The string is treated as Base64 text: its UTF-8 bytes are the encoded characters, not the
     * ciphertext itself.
     */
    fun decryptToString(encryptedString: String, key: String): String {
        val encryptedData = encryptedString.toByteArray(Charsets.UTF_8)
        return decryptDataToString(encryptedData, key)
    }

    // Decrypt Base64-encoded data (IV followed by ciphertext) into a trimmed string
    fun decryptDataToString(encryptedData: ByteArray, key: String): String {
        try {
            val secretKey = SecretKeySpec(
                key.toByteArray(Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false))),
                STLbgcz.STLbgdr(1852067986, -1582854079, byteArrayOf(), -113210329, false)
            )
            // Malformed Base64 throws IllegalArgumentException, which none of the catches below
            // handles.
            val combined = Base64.getDecoder().decode(encryptedData)

            // Extract IV and encrypted data
            val iv = ByteArray(12)
            // Fewer than 12 decoded bytes make this copy throw an index-out-of-bounds exception
            // before any decryption, also outside the catches.
            System.arraycopy(combined, 0, iv, 0, iv.size)
            val encrypted = ByteArray(combined.size - iv.size)
            System.arraycopy(combined, iv.size, encrypted, 0, encrypted.size)

            val gcmParameterSpec = GCMParameterSpec(128, iv)
            val cipher = Cipher.getInstance(STLbgcz.STLbgdo(-2107736748, -935074477, byteArrayOf(), false))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
            // A wrong key or an altered IV or ciphertext fails GCM tag verification;
            // AEADBadTagException extends BadPaddingException, so it lands in that catch, is
            // logged and rethrown.
            val decrypted = cipher.doFinal(encrypted)

            val result = String(decrypted, Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false)))
            // Strips every leading and trailing char with a code of 0x20 or below, control chars
            // included, so text encrypted as "  hi\n" comes back as "hi"; use the byte methods
            // when an exact round trip matters.
            return result.trim { it <= ' ' }
        } catch (e: NoSuchAlgorithmException) {
            // The decrypt-side catches log the message from STLbgcz.STLbgdq and rethrow the same
            // exception, so callers still see the specific failure type.
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: NoSuchPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: InvalidKeyException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: InvalidAlgorithmParameterException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: IllegalBlockSizeException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: BadPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdq(-106933520, byteArrayOf(), 46621102, -152442441, false), e)
            throw e
        }
    }

    // Encrypt a byte array into encrypted string
    fun encryptBytes(data: ByteArray, key: String): String {
        // Same scheme as encryptString, but the payload bytes are encrypted as given, so no
        // charset is involved for them; decryptToBytes returns them unchanged.
        val random = SecureRandom()
        val iv = random.generateSeed(12)
        val gcmParameterSpec = GCMParameterSpec(128, iv)

        try {
            val keySpec = SecretKeySpec(
                key.toByteArray(Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false))),
                STLbgcz.STLbgdr(1852067986, -1582854079, byteArrayOf(), -113210329, false)
            )
            val cipher = Cipher.getInstance(STLbgcz.STLbgdo(-2107736748, -935074477, byteArrayOf(), false))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmParameterSpec)
            // An empty array is accepted and still yields a non-empty result, since the 12-byte IV
            // is always prepended.
            val encrypted = cipher.doFinal(data)

            val combined = ByteArray(iv.size + encrypted.size)
            System.arraycopy(iv, 0, combined, 0, iv.size)
            System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)

            return Base64.getEncoder().encodeToString(combined)
        } catch (e: NoSuchAlgorithmException) {
            // These catches use the message from STLbgcz.STLbgdu; otherwise they behave like the
            // ones in encryptString.
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: NoSuchPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: InvalidKeyException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: InvalidAlgorithmParameterException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: IllegalBlockSizeException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: BadPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdu(1686050870, byteArrayOf(), 292770932, 1504848358, -363906415, false), e)
            throw e
        }
    }

    // Decrypt from encrypted string into original byte array
    fun decryptToBytes(encryptedString: String, key: String): ByteArray {
        // As in decryptToString, the argument must be the Base64 text produced by an encrypt
        // method; raw ciphertext passed as a string fails in the decoder.
        val encryptedData = encryptedString.toByteArray(Charsets.UTF_8)
        return decryptDataToBytes(encryptedData, key)
    }

    // Decrypt Base64-encoded data (IV followed by ciphertext) into the original byte array
    fun decryptDataToBytes(encryptedData: ByteArray, key: String): ByteArray {
        // Mirrors decryptDataToString step for step but skips charset decoding and trimming, so
        // the output length equals the original input length.
        try {
            val secretKey = SecretKeySpec(
                key.toByteArray(Charset.forName(STLbgcz.STLbgdt(byteArrayOf(), 975734405, -1104469829, 2030432896, -317648202, false))),
                STLbgcz.STLbgdr(1852067986, -1582854079, byteArrayOf(), -113210329, false)
            )
            val combined = Base64.getDecoder().decode(encryptedData)

            // Extract IV and encrypted data
            val iv = ByteArray(12)
            System.arraycopy(combined, 0, iv, 0, iv.size)
            val encrypted = ByteArray(combined.size - iv.size)
            System.arraycopy(combined, iv.size, encrypted, 0, encrypted.size)

            val gcmParameterSpec = GCMParameterSpec(128, iv)
            val cipher = Cipher.getInstance(STLbgcz.STLbgdo(-2107736748, -935074477, byteArrayOf(), false))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
            // doFinal returns the original bytes only when the tag verifies; otherwise it throws
            // and no partial plaintext is returned.
            return cipher.doFinal(encrypted)
        } catch (e: NoSuchAlgorithmException) {
            // These catches log the message from STLbgcz.STLbgdn before rethrowing.
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: NoSuchPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: InvalidKeyException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: InvalidAlgorithmParameterException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: IllegalBlockSizeException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: BadPaddingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.logError(this.javaClass.kotlin.qualifiedName, STLbgcz.STLbgdn(855377156, byteArrayOf(), 447893110, false), e)
            throw e
        }
    }

    /**
     * Builds a string of exactly length chars, each independently a lowercase ASCII letter or a
     * decimal digit; a length of zero or below gives an empty string because the range is empty.
     */
    fun randomString(length: Int): String {
        val random = SecureRandom()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // The coin flip picks the class first, so each letter has probability 1/52 and each
            // digit 1/20, which makes any given digit more likely than any given letter.
            if (random.nextBoolean()) {
                // 97 is 'a', so nextInt(26) returning 3 gives 100, which is 'd'; the highest
                // value, 122, is 'z'.
                sb.append((random.nextInt(26) + 97).toChar())
            } else {
                // Appending the Int writes its decimal text, a single digit 0 to 9 here, so each
                // iteration adds exactly one char.
                sb.append(random.nextInt(10))
            }
        }
        val result = sb.toString()
        return result
    }
}
