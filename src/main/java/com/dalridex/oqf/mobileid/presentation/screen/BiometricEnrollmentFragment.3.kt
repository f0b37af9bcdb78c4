/*
 * Gets a biometric-bound secret key from a KeyStore, creating one if none is stored, and wraps a
 * cipher built from it in a BiometricPrompt.CryptoObject. getCryptoObjectForBiometric drives the
 * flow: getOrCreateBiometricKey loads the store and falls back to generateBiometricKey, then a
 * cipher for a stored payload is tried before one for a setup flow. A key invalidated by a new
 * biometric enrollment clears the crypto state and shows an unavailable message, while any other
 * exception is only logged; both return null.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.mobileid.R
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import unnamed.BioActiveUseCase
import unnamed.BiometricEnrollmentBinding
import unnamed.ObfuscatedLogger
import unnamed.ReflectiveCaller
import unnamed.StringDecoder

class BiometricEnrollmentFragment : DialogFragment() {
    @JvmField
    var _binding: BiometricEnrollmentBinding? = null

    /**
     * lateinit, so it must be assigned before bioActiveYnUseCase is first read or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var bioActiveYnUseCaseLazy: Lazy<BioActiveUseCase>

    /**
     * Builds the key spec and generates the key under the same alias that getOrCreateBiometricKey
     * looks up, since both decode it with identical arguments.
     */
    private fun generateBiometricKey(): SecretKey {
        val keyGenSpec = KeyGenParameterSpec.Builder(
            StringDecoder.decodeUtf(-1232550975, byteArrayOf(), 2062791722, 1525577769, 320490595, false),
            if (StringDecoder.decodeValue(-755489705, -261573101, byteArrayOf(16), 418513109, -578485578, false)
                    .toInt() <= 4
            ) 3 else 4,
        ).apply {
            // The array length and the slot index both come from decoded values; requireNoNulls
            // throws IllegalArgumentException if any slot is left unassigned.
            val blockModes = arrayOfNulls<String>(
                if (StringDecoder.decodeText(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0,
            )
            blockModes[
                if (StringDecoder.decodeUtf(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false)
                        .toInt() > 1
                ) 1 else 0,
            ] = StringDecoder.decodeUtf(-1727013136, byteArrayOf(), 34472118, 1907528241, -285789685, false)
            setBlockModes(*blockModes.requireNoNulls())
            val encryptionPaddings = arrayOfNulls<String>(
                if (StringDecoder.decodeText(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0,
            )
            encryptionPaddings[
                if (StringDecoder.decodeUtf(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false)
                        .toInt() > 1
                ) 1 else 0,
            ] = StringDecoder.decodeLiteral(18935741, -1689978135, 1036467791, byteArrayOf(), false)
            setEncryptionPaddings(*encryptionPaddings.requireNoNulls())
            // Uses the same decoded comparison that sizes the block-mode and padding arrays.
            setUserAuthenticationRequired(
                StringDecoder.decodeText(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0,
            )
            // Adding a new biometric makes this key permanently invalid, which later shows up as
            // the KeyPermanentlyInvalidatedException caught in getCryptoObjectForBiometric.
            setInvalidatedByBiometricEnrollment(true)
            // On Android 11 and later, a timeout of 0 with strong biometrics requires
            // authentication for every use; older versions get the same per-use behaviour from a
            // validity of -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setUserAuthenticationParameters(
                    0,
                    KeyProperties.AUTH_BIOMETRIC_STRONG,
                )
            } else {
                setUserAuthenticationValidityDurationSeconds(-1)
            }
        }.build()
        // The cast throws ClassCastException if the reflective call returns anything other than a
        // KeyGenerator.
        val keyGenerator = ReflectiveCaller.call(
            null,
            ReflectiveCaller.KEY_GENERATOR_FACTORY,
            arrayOf<Any?>(),
        ) as KeyGenerator
        keyGenerator.init(keyGenSpec)
        return keyGenerator.generateKey()
    }

    /**
     * Throws NullPointerException whenever _binding is null.
     */
    private val binding: BiometricEnrollmentBinding
        get() = _binding!!

    internal val bioActiveYnUseCase: BioActiveUseCase
        get() = bioActiveYnUseCaseLazy.value

    private fun getCryptoObjectForBiometric(enrollmentType: String): BiometricPrompt.CryptoObject? {
        return try {
            val secretKey = getOrCreateBiometricKey()
            // A cipher for a stored payload is preferred; the setup-flow cipher is tried only when
            // that returns null, and if both are null no CryptoObject is produced.
            val cipher = createCipherForStoredPayload(secretKey) ?: createCipherForNewPayloadIfSetupFlow(secretKey, enrollmentType) ?: return null
            BiometricPrompt.CryptoObject(cipher)
        } catch (ePermanent: KeyPermanentlyInvalidatedException) {
            clearInvalidatedBiometricCryptoState()
            ObfuscatedLogger.error(
                ePermanent,
                StringDecoder.decodeLabel(byteArrayOf(), -203218944, 1490701773, false),
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeUtf(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false)
                            .toInt() > 1
                    ) 1 else 0,
                ),
            )
            handleBioAuthenticateExceeded(R.string.mobile_id_bio_auth_unavailable_message)
            null
        } catch (e: Exception) {
            ObfuscatedLogger.error(
                e,
                StringDecoder.decodeMessage(-1445125990, -1156254382, 914861613, byteArrayOf(), -1878793464, false),
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeUtf(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false)
                            .toInt() > 1
                    ) 1 else 0,
                ),
            )
            null
        }
    }

    private fun getOrCreateBiometricKey(): SecretKey {
        val keyStore = KeyStore.getInstance(
            StringDecoder.decodeLiteral(-948472708, 790793080, -1127259889, byteArrayOf(), false),
        )
        StringDecoder.decodeUtf(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt()
        keyStore.load(null)
        // An entry that is missing or not a SecretKey leads to generating a new key under the same
        // alias.
        return keyStore.getKey(
            StringDecoder.decodeUtf(-1232550975, byteArrayOf(), 2062791722, 1525577769, 320490595, false),
            null,
        ) as? SecretKey ?: generateBiometricKey()
    }

}
