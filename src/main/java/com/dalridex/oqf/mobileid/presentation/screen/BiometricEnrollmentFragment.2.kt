/*
 * Builds the ciphers for a biometric prompt: an encrypting cipher for setup enrollment types, or a
 * decrypting cipher from an IV kept in private shared preferences. It records the chosen mode in
 * cryptoMode. It can also wipe a keystore entry together with those preferences, and it posts a
 * skipped outcome to a FragmentManager as a fragment result. Completion of a guide-only dialog is
 * driven by two companion flags that dismissIfGuideCompletionRequested reads and clears.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import unnamed.Logger
import unnamed.STLbgcz

class BiometricEnrollmentFragment : DialogFragment() {
    /**
     * Holds the Cipher mode constant of the last cipher built here; stays null until one of the
     * two cipher builders finishes init.
     */
    @JvmField
    var cryptoMode: Int? = null

    /**
     * The keystore entry is deleted first; a failure there is only logged, so the preferences are
     * still cleared afterwards.
     */
    private fun clearInvalidatedBiometricCryptoState() {
        try {
            KeyStore.getInstance(STLbgcz.STLbgds(-948472708, 790793080, -1127259889, byteArrayOf(), false)).apply {
                // A KeyStore instance must be loaded before its entries can be deleted.
                load(null)
                deleteEntry(STLbgcz.STLbgdu(-1232550975, byteArrayOf(), 2062791722, 1525577769, 320490595, false))
            }
        } catch (error: Throwable) {
            Logger.logError(
                error,
                STLbgcz.STLbgdq(-115722309, byteArrayOf(), 1639951336, 916666444, false),
            )
        }

        // This is the same preferences file that createCipherForStoredPayload reads, so after
        // clearing, that method returns null.
        requireContext().getSharedPreferences(
            STLbgcz.STLbgdq(-1571372852, byteArrayOf(), 2077014701, 499844289, false),
            Context.MODE_PRIVATE,
        )
            .edit()
            .clear()
            .clear()
            .apply()
    }

    private fun completeGuideAsSuccess() {
        setResult(true, STLbgcz.STLbgdp(byteArrayOf(), -1916725489, -1490887941, 2012662727, false))
    }

    /**
     * Creates an encrypting cipher only when the enrollment type sets up a biometric key;
     * for any other type it logs and returns null.
     */
    private fun createCipherForNewPayloadIfSetupFlow(
        secretKey: SecretKey,
        enrollmentType: String
    ): Cipher? {
        if (!enrollmentType.isBiometricKeySetupType()) {
            Logger.w("[BIO prompt] crypto payload missing. type=$enrollmentType")
            return null
        }

        return Cipher.getInstance(
            STLbgcz.STLbgdv(2142827211, 2140962801, byteArrayOf(), 1703812344, 1290586180, false)
        ).also { cipher ->
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            // Set only after init succeeds; if init throws, cryptoMode keeps its earlier value.
            cryptoMode = Cipher.ENCRYPT_MODE
            Logger.i(
                STLbgcz.STLbgdq(-1976052600, byteArrayOf(), 871292266, 867613526, false),
                STLbgcz.STLbgdu(-1077868032, byteArrayOf(), -1969307582, -1090760850, 1126235527, false),
            )
        }
    }

    /**
     * Builds a decrypting cipher from the stored IV; returns null when the stored payload
     * or IV is missing or blank.
     */
    private fun createCipherForStoredPayload(secretKey: SecretKey): Cipher? {
        val prefs = requireContext().getSharedPreferences(
            STLbgcz.STLbgdq(-1571372852, byteArrayOf(), 2077014701, 499844289, false),
            Context.MODE_PRIVATE,
        )
        // Both reads return null before any cipher is created, so cryptoMode is left unchanged.
        // For example, a stored payload with an IV of "" still yields null.
        val encryptedPayload = prefs.getString(
            STLbgcz.STLbgdx(-1844117862, -340340648, 583824809, 178462662, byteArrayOf(), false),
            null,
        )?.takeIf { it.isNotBlank() } ?: return null
        val encodedIv = prefs.getString(
            STLbgcz.STLbgds(-452763807, 1435134488, 328423805, byteArrayOf(), false),
            null,
        )?.takeIf { it.isNotBlank() } ?: return null

        return createBiometricCipher().apply {
            // The IV string is decoded as Base64 without line wraps; a malformed string makes
            // decode throw, and the exception is not caught here.
            init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(encodedIv, Base64.NO_WRAP)))
            cryptoMode = Cipher.DECRYPT_MODE
            Logger.i(
                STLbgcz.STLbgdq(-1976052600, byteArrayOf(), 871292266, 867613526, false),
                "[BIO prompt] crypto mode=decrypt, payloadLength=${encryptedPayload.length}",
            )
        }
    }

    /**
     * The boolean in the bundle is always false. The string is the same message given to
     * notifyGuideClosedIfNeeded only when isGuideOnly() is true.
     */
    private fun deliverSkippedResult(manager: FragmentManager) {
        notifyGuideClosedIfNeeded(
            success = false,
            message = STLbgcz.STLbgdt(byteArrayOf(), -1988672981, 1745838709, -2034087605, 553635332, false),
        )
        val requestKey = STLbgcz.STLbgdm(byteArrayOf(), -1836604941, -1606981416, false)
        val result = Bundle().apply {
            putBoolean(STLbgcz.STLbgdp(byteArrayOf(), -1916725489, -1490887941, 2012662727, false), false)
            putString(
                STLbgcz.STLbgdv(-184489050, 1499723208, byteArrayOf(), 1622703111, -1994966158, false),
                if (isGuideOnly()) {
                    STLbgcz.STLbgdt(byteArrayOf(), -1988672981, 1745838709, -2034087605, 553635332, false)
                } else {
                    STLbgcz.STLbgdn(-373218229, byteArrayOf(), -961685818, false)
                },
            )
        }
        manager.setFragmentResult(requestKey, result)
    }

    /**
     * Does nothing for non-guide dialogs. authInProgress takes precedence: with both flags true,
     * the first call completes as success and the second call dismisses. Each flag is cleared
     * before its action, so repeated calls don't repeat it.
     */
    internal fun dismissIfGuideCompletionRequested() {
        if (!isGuideOnly()) return
        if (authInProgress) {
            authInProgress = false
            completeGuideAsSuccess()
        } else if (dismissPending) {
            dismissPending = false
            // Unlike dismiss, this variant does not throw when the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * The flags are static and shared by every instance, so a flag is consumed by whichever
     * guide-only dialog checks first.
     */
    companion object {
        /** Set when a guide-only dialog should be dismissed on the next completion check. */
        @JvmField
        var dismissPending = false

        /** Set when a guide-only dialog should finish as a success on the next completion check. */
        @JvmField
        var authInProgress = false
    }
}
