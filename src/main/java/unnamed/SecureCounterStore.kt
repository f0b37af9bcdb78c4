package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one small counter in private shared preferences, encrypted with a key held in the platform
 * key store; update reads it, raises it and writes it back, and loadValue returns 0 whenever no
 * readable value exists.
 */
@Singleton
class SecureCounterStore @Inject constructor(@ApplicationContext private val appContext: Context) {

    companion object {
        private val PREFS_NAME = StringDecoder.decodeStringB(-2041519190, 1861521055, byteArrayOf(), -632826502, false)
        private val PREFS_KEY = StringDecoder.decodeStringC(1723775710, 1584070911, byteArrayOf(), -507109491, -2053935230, false)
        private val KEYSTORE_TYPE = StringDecoder.decodeStringD(-613564734, -1340444535, 284018772, -2115197383, byteArrayOf(), false)
        private val KEY_ALIAS = StringDecoder.decodeStringE(byteArrayOf(), 1176475610, 626880811, false)
        private val CIPHER_TRANSFORMATION = StringDecoder.decodeStringG(byteArrayOf(), -1087933946, -1769508649, -496736975, false)

        private const val KEY_SIZE_BITS = 256
        private const val IV_LENGTH_BYTES = 12
        private const val GCM_TAG_BITS = 128
        /**
         * Cap for the counter: update never stores more than this, and loadValue clamps any
         * decrypted number into 0 to this value.
         */
        private const val MAX_VALUE = 5
    }

    /**
     * The preferences file is opened only on first access, not when the singleton is constructed.
     */
    private val preferencesLazy = lazy {
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    private val preferences by preferencesLazy

    /**
     * Takes the larger of stored+1 and the given floor, then caps it. Stored 2 with value 4 gives
     * max(3, 4) = 4, which is saved. Stored 5 gives 6, capped to 5. A null value counts as 0, so
     * only the +1 applies.
     */
    fun update(value: Int? = null) = (loadValue() + 1).coerceAtLeast(value ?: 0).coerceAtMost(MAX_VALUE).also {
        saveEncryptedValue(it)
    }

    /**
     * A missing or empty entry returns 0 without touching the key store. Any exception while
     * decoding, checking or decrypting clears the entry and returns 0, so an unreadable counter
     * starts over.
     */
    fun loadValue(): Int =
        preferences.getString(PREFS_KEY, null)?.takeIf { it.isNotEmpty() }?.let { encoded ->
            runCatching {
                // Stored layout: IV followed by the GCM ciphertext
                val blob = Base64.decode(encoded, Base64.NO_WRAP)
                try {
                    // The blob needs at least one byte after the 12-byte IV. In GCM mode, doFinal
                    // throws if the authentication tag does not match.
                    require(blob.size > IV_LENGTH_BYTES) {
                        StringDecoder.decodeStringG(byteArrayOf(), -1109401081, 1984929430, -742005407, false)
                    }

                    val iv = blob.copyOfRange(0, IV_LENGTH_BYTES)
                    try {
                        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
                            init(Cipher.DECRYPT_MODE, loadKey(), GCMParameterSpec(GCM_TAG_BITS, iv))
                        }

                        // Everything after the IV is ciphertext plus tag, matching the layout
                        // saveEncryptedValue writes.
                        cipher.doFinal(blob, IV_LENGTH_BYTES, blob.size - IV_LENGTH_BYTES).let { bytes ->
                            try {
                                // The plaintext must be exactly the 4-byte big-endian int that
                                // saveEncryptedValue produced.
                                require(bytes.size == 4) {
                                    StringDecoder.decodeErrorMessage(1264374590, byteArrayOf(), -316062315, 1813513668, 1467441867, false)
                                }
                                ByteBuffer.wrap(bytes).int.coerceIn(0, MAX_VALUE)
                            } finally {
                                // The nested finally blocks zero the plaintext, IV and blob even
                                // when a check or decrypt step throws.
                                bytes.fill(0)
                            }
                        }
                    } finally {
                        iv.fill(0)
                    }
                } finally {
                    blob.fill(0)
                }
            }.getOrElse {
                resetValue()
                0
            }
        } ?: 0

    fun resetValue() {
        // apply writes to disk asynchronously, but later reads see the removal at once.
        preferences.edit().remove(PREFS_KEY).apply()
    }

    private fun saveEncryptedValue(value: Int) {
        val buffer = ByteBuffer.allocate(4)
        val plain = buffer.putInt(value).array()
        var encrypted: ByteArray? = null
        var iv: ByteArray? = null

        try {
            val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
                // No IV is supplied, so the cipher picks its own; it is read from cipher.iv after
                // encryption.
                init(Cipher.ENCRYPT_MODE, loadKey())
            }

            encrypted = cipher.doFinal(plain)
            iv = cipher.iv
            // Stores the IV followed by the ciphertext, Base64-encoded without line breaks, which
            // is the form loadValue splits at IV_LENGTH_BYTES.
            preferences.edit().putString(PREFS_KEY, Base64.encodeToString(iv!! + encrypted!!, Base64.NO_WRAP)).apply()
        } finally {
            plain.fill(0)
            encrypted?.fill(0)
            iv?.fill(0)
        }
    }

    /**
     * Reuses the secret key under KEY_ALIAS if one exists. Otherwise it generates a 256-bit key
     * limited to GCM with no padding, for encrypt and decrypt, inside that key store.
     */
    private fun loadKey(): SecretKey = KeyStore.getInstance(KEYSTORE_TYPE).apply { load(null) }.let { store ->
        (store.getKey(KEY_ALIAS, null) as? SecretKey) ?: KeyGenerator.getInstance(
            StringDecoder.decodeStringD(1499547061, -1140811344, 23977159, 179672270, byteArrayOf(), false),
            KEYSTORE_TYPE
        ).apply {
            init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(KEY_SIZE_BITS)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        }.generateKey()
    }
}
