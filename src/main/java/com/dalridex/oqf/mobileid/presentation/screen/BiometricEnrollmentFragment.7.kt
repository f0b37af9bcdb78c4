/*
 * Checks that the device can run a strong biometric prompt, then uses the cipher returned after
 * authentication to either encrypt a fixed value into shared preferences or decrypt the stored
 * value and compare it with that same value. startDedicatedBiometricFlow opens the prompt only
 * when enrollment and BIOMETRIC_STRONG checks pass, and reports every other outcome through
 * setResult(false, ...). verifyAuthenticatedCryptoResult picks a path from cryptoPayloadMode, so
 * that field must be set before the prompt result is handled. The store and verify paths use the
 * same preferences file and key, so a payload written in mode 1 is the one mode 2 reads back.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Context
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import unnamed.ObfuscatedLogger
import unnamed.STLbgcz

class BiometricEnrollmentFragment : DialogFragment() {

    // 1: 새 암호화 페이로드 저장, 2: 저장된 페이로드 검증, 그 외: 검증 실패
    @JvmField
    var cryptoPayloadMode: Int? = null

    /**
     * 지문 등록 여부와 생체 인증 가능 상태를 확인한 뒤 BiometricPrompt 를 실행하거나 실패 결과를 반환한다.
     */
    private fun startDedicatedBiometricFlow() {
        // The enrollment type comes from the fragment arguments, with a fallback when the
        // arguments or the key are absent; this method only logs it and passes it to showPrompt.
        val enrollmentType = arguments?.getString(STLbgcz.STLbgds(1154481250, 1551525624, 654170091, byteArrayOf(), false))
            ?: STLbgcz.STLbgdp(byteArrayOf(), 2075339563, -797244252, 1672783627, false)
        try {
            // 지문등록여부 판단
            if (!hasEnrolledFingerprint()) {
                setResult(false, STLbgcz.STLbgdu(-241083076, byteArrayOf(), -1990869965, 212302430, -875836549, false))
                return
            }

            val mgr = androidx.biometric.BiometricManager.from(requireContext())
            // Strong-biometric status is queried even after the enrollment check passes, so a
            // none-enrolled status here gets the same failure message as the earlier check.
            val strongStatus = mgr.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
            ObfuscatedLogger.info(STLbgcz.STLbgdq(-1976052600, byteArrayOf(), 871292266, 867613526, false), "[BIO prompt] start dedicated enrollmentType=$enrollmentType, strongStatus=$strongStatus")
            when (strongStatus) {
                // Only BIOMETRIC_SUCCESS opens the prompt, with the strong authenticator; each
                // listed error gets its own message, and any other status code falls to the else
                // branch.
                androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS -> showPrompt(enrollmentType, androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG, true)
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> setResult(false, STLbgcz.STLbgdu(-241083076, byteArrayOf(), -1990869965, 212302430, -875836549, false))
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> setResult(false, STLbgcz.STLbgdt(byteArrayOf(), -1695062077, 1129467078, 777386806, 801166983, false))
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> setResult(false, STLbgcz.STLbgdr(-2103275112, -31275863, byteArrayOf(), -1262794485, false))
                else -> setResult(false, STLbgcz.STLbgdv(-153767779, 1285952126, byteArrayOf(), 1495343426, -888807943, false))
            }
        } catch (e: Exception) {
            // An exception from any of these checks is logged and reported as a failure, using the
            // exception message when it is not null.
            ObfuscatedLogger.errorThrowableFormatted(e, STLbgcz.STLbgds(-1481578952, 1187513691, 1737886383, byteArrayOf(), false))
            setResult(false, e.message ?: STLbgcz.STLbgdu(-2035122299, byteArrayOf(), -719587053, -1003185553, -1198313315, false))
        }
    }

    private fun storeNewBioCryptoPayload(cipher: javax.crypto.Cipher): Boolean {
        // The bytes encrypted here come from the same call that verifyStoredBioCryptoPayload
        // compares the decrypted text against, which is what lets a later verification match.
        val initVector = STLbgcz.STLbgdr(-14984724, -934786384, byteArrayOf(), -930803300, false).toByteArray()
        val encryptedBytes = cipher.doFinal(initVector)
        val iv = cipher.iv
        var stored = false
        // The IV is read after doFinal; when the cipher exposes no IV, nothing is written and
        // false is returned.
        if (iv != null) {
            val prefs = requireContext().getSharedPreferences(STLbgcz.STLbgdq(-1571372852, byteArrayOf(), 2077014701, 499844289, false), Context.MODE_PRIVATE)
            // apply() saves asynchronously, so a true result means the edit was queued, not that
            // it is already on disk.
            prefs.edit()
                .putString(STLbgcz.STLbgdx(-1844117862, -340340648, 583824809, 178462662, byteArrayOf(), false), Base64.encodeToString(encryptedBytes, Base64.NO_WRAP))
                .putString(STLbgcz.STLbgds(-452763807, 1435134488, 328423805, byteArrayOf(), false), Base64.encodeToString(iv, Base64.NO_WRAP))
                .apply()
            ObfuscatedLogger.info(STLbgcz.STLbgdq(-1976052600, byteArrayOf(), 871292266, 867613526, false), STLbgcz.STLbgdv(540826915, -944926070, byteArrayOf(), 892526057, -1292245664, false))
            stored = true
        }

        return stored
    }

    private fun verifyStoredBioCryptoPayload(cipher: javax.crypto.Cipher): Boolean {
        val prefs = requireContext().getSharedPreferences(STLbgcz.STLbgdq(-1571372852, byteArrayOf(), 2077014701, 499844289, false), Context.MODE_PRIVATE)
        // A missing or blank stored value returns false without using the cipher.
        val storedEnc = prefs.getString(STLbgcz.STLbgdx(-1844117862, -340340648, 583824809, 178462662, byteArrayOf(), false), null)?.takeIf { it.isNotBlank() }
        return if (storedEnc != null) {
            val encryptedBytes = Base64.decode(storedEnc, Base64.NO_WRAP)
            // A doFinal failure throws here rather than returning false, and the runCatching in
            // verifyAuthenticatedCryptoResult turns that into false.
            val decrypted = cipher.doFinal(encryptedBytes)
            val expected = STLbgcz.STLbgdr(-14984724, -934786384, byteArrayOf(), -930803300, false)
            val verified = decrypted.decodeToString() == expected
            ObfuscatedLogger.info(STLbgcz.STLbgdq(-1976052600, byteArrayOf(), 871292266, 867613526, false), "[BIO prompt] crypto decrypt verified=$verified")
            verified
        } else false
    }

    /**
     * 생체인증 결과수신.
     */
    private fun verifyAuthenticatedCryptoResult(crypto: BiometricPrompt.CryptoObject?): Boolean =
        crypto?.cipher?.let {
            // A null CryptoObject or cipher yields false, and any exception from either path is
            // logged and mapped to false by getOrDefault.
            runCatching {
                if (cryptoPayloadMode == 2) {
                    verifyStoredBioCryptoPayload(it)
                } else if (cryptoPayloadMode == 1) {
                    storeNewBioCryptoPayload(it)
                } else {
                    // A null mode, or any value other than 1 or 2, reports failure without using
                    // the cipher.
                    false
                }
            }.onFailure { ObfuscatedLogger.errorThrowable(it, STLbgcz.STLbgdn(578366752, byteArrayOf(), 746184488, false)) }
                .getOrDefault(false)
        } ?: false
}
