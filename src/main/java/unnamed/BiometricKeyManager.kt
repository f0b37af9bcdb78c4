/*
 * Manages one Android Keystore symmetric key that requires biometric authentication, and hands out
 * Cipher objects wrapped in BiometricPrompt.CryptoObject. createCryptoObject drops any existing
 * entry, generates a fresh key and initializes a cipher with it. initCryptoResult reuses the
 * stored key and reports Success, BiometricChanged or Unavailable, so it can only succeed after
 * createCryptoObject has stored a key. All methods share the lazily built alias, derived from the
 * device UUID, and one lazily loaded KeyStore per instance.
 */
package unnamed

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

internal class BiometricKeyManager @Inject constructor(
    private val deviceUuidUseCase: GetDeviceUuidUseCase,
) {
    // Keystore 에 저장할 키 이름 — "OneSignBio:{deviceUuid}" 형태.
    // 키 생성, 조회, 삭제 등 여러 곳에서 쓰이므로 lazy 캐싱.
    private val keyAlias by lazy { buildKeyName() }

    // 키 저장소 인스턴스. 처음 쓸 때 한 번만 불러온다.
    private val keyStore by lazy { loadKeyStore() }

    // BiometricPrompt 에 넘길 CryptoObject 를 만든다.
    fun createCryptoObject(): BiometricPrompt.CryptoObject {
        // 기존 키가 있으면 삭제하고 새 키를 만든다.
        deleteKey()
        // createCryptoObject has no try block, so failures from key generation or Cipher.init
        // propagate to the caller instead of becoming a BiometricResult.
        val key = createKey(keyAlias)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // Because the key needs authentication on every use, this cipher is only usable after
        // BiometricPrompt authenticates with the returned CryptoObject.
        cipher.init(
            if (StringDecoder.unscramble(byteArrayOf(-103), 1876772892, -951448566, 357616804, 335068661, false).toInt() > 2) 3 else 2,
            key,
        )
        // 이 Cipher 를 Biometric CryptoObject 로 포장해 반환.
        return BiometricPrompt.CryptoObject(cipher)
    }

    /**
     * Maps every outcome of opening the stored key into a BiometricResult and never throws to the
     * caller.
     */
    fun initCryptoResult(): BiometricResult {
        return try {
            // 저장된 키가 없으면 사용할 수 없음.
            val key = getSecretKey(keyAlias) ?: return BiometricResult.Unavailable
            val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
            // Cipher.init is where Keystore raises KeyPermanentlyInvalidatedException once the key
            // is invalidated, for example after biometric enrollment changes. That catch must stay
            // ahead of the generic Exception catch, or the case would be reported as Unavailable.
            cipher.init(
                if (StringDecoder.unscramble(byteArrayOf(-103), 1876772892, -951448566, 357616804, 335068661, false).toInt() > 4) 4 else 3,
                key,
            )
            BiometricResult.Success(BiometricPrompt.CryptoObject(cipher))
        } catch (e: KeyPermanentlyInvalidatedException) {
            // 키가 무효화된 경우 별도 결과로 알린다.
            logError(
                this::class.simpleName,
                StringDecoder.reveal(670653463, -190248103, 997674462, byteArrayOf(), 958266277, false),
                e,
            )
            // The invalidated key is not deleted here; the caller receives the exception and
            // decides whether to re-enroll through createCryptoObject.
            BiometricResult.BiometricChanged(e)
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                StringDecoder.reveal(988209180, 1059211945, 977069313, byteArrayOf(), -261253193, false),
                e,
            )
            BiometricResult.Unavailable
        }
    }

    /**
     * Errors are logged and swallowed, so createCryptoObject always goes on to generate a new key
     * even if deletion failed.
     */
    fun deleteKey() {
        try {
            keyStore.deleteEntry(keyAlias)
        } catch (e: KeyStoreException) {
            logError(
                this::class.simpleName,
                StringDecoder.decrypt(-2014696951, -2066154462, byteArrayOf(), -701934049, false),
                e,
            )
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                StringDecoder.reveal(-1192043331, -830201464, 1277638580, byteArrayOf(), 1555670319, false),
                e,
            )
        }
    }

    /**
     * Returns null when the alias has no entry or the entry is not a SecretKey, because of the
     * safe cast.
     */
    private fun getSecretKey(keyAlias: String): SecretKey? {
        return try {
            keyStore.getKey(keyAlias, null) as? SecretKey
        } catch (e: UnrecoverableKeyException) {
            // 복구할 수 없는 키는 지워 둔다.
            logError(
                this::class.simpleName,
                StringDecoder.restore(-787411611, byteArrayOf(), 103577958, 619523528, false),
                e,
            )
            // deleteKey removes the class-level keyAlias, not this method's parameter; the two are
            // the same in every call shown.
            deleteKey()
            null
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                StringDecoder.decipher(700476617, -1803637102, 481438580, byteArrayOf(), false),
                e,
            )
            null
        }
    }

    // 생체 인증이 필요한 대칭키 생성.
    private fun createKey(keyName: String): SecretKey {
        // Block mode, padding and the authentication flag come from the companion constants and
        // decoded values. The key settings must match CIPHER_TRANSFORMATION for Cipher.init to
        // accept the key.
        val credentialProperties = KeyGenParameterSpec.Builder(
            keyName,
            if (StringDecoder.unscramble(byteArrayOf(-103), 1876772892, -951448566, 357616804, 335068661, false).toInt() > 2) 3 else 2,
        )
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .setUserAuthenticationRequired(
                StringDecoder.decrypt(-778506958, -1193197264, byteArrayOf(), -1943954429, false).toInt() > 0,
            )
            .apply {
                // Below API 30, a validity of -1 means the same thing: the user must authenticate
                // for every operation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                // API 30 이상: 강한 생체 인증만 허용하고, 사용할 때마다 인증(0초).
                    setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                else
                    setUserAuthenticationValidityDurationSeconds(-1)
            }
            .build()
        // Uses the same provider name as loadKeyStore, so the generated key is stored where
        // keyStore later looks it up.
        val credentialKeyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEY_STORE_TYPE)
        credentialKeyGenerator.init(credentialProperties)
        return credentialKeyGenerator.generateKey()
    }

    // 키 저장소를 열어 불러온다.
    private fun loadKeyStore(): KeyStore =
        KeyStore.getInstance(KEY_STORE_TYPE).apply {
            // load(null) passes no stream or password, which a provider-backed store takes to
            // initialize itself.
            load(null)
        }

    /** "OneSignBio:{deviceUuid}" — 생체 인증 전용 Keystore 키 이름 */
    private fun buildKeyName() = "OneSignBio:${deviceUuidUseCase.getDeviceUuid()}"

    /**
     * Computed once when the class loads; both Cipher instances use CIPHER_TRANSFORMATION, so
     * creation and reuse stay consistent.
     */
    companion object {
        @JvmField
        val KEY_STORE_TYPE: String =
            StringDecoder.unmask(-133707294, byteArrayOf(), -1373941620, 332425475, 1337908780, false)

        @JvmField
        val KEY_ALGORITHM: String =
            StringDecoder.reveal(144248189, 215252955, -209251482, byteArrayOf(), -224300013, false)

        @JvmField
        val BLOCK_MODE: String =
            StringDecoder.decode(byteArrayOf(), -1488966402, 797094551, 127495793, false)

        @JvmField
        val PADDING: String =
            StringDecoder.reveal(-1513514699, -1973379159, 1927290696, byteArrayOf(), 773953574, false)

        @JvmField
        val CIPHER_TRANSFORMATION: String =
            StringDecoder.decrypt(-1392556710, -667527446, byteArrayOf(), 963757316, false)
    }
}
