/*
 * Turns FingerprintManager results into BiometricCallback calls for a FingerprintAuthenticator,
 * using the cipher the scan has authorised. If the owner holds a PIN, it encrypts the PIN JSON and
 * saves the base64url IV and ciphertext as JSON under "encryptedPinByBio". Otherwise it reads that
 * entry, decrypts encData and returns the PIN text. System errors give status 2, an unrecognised
 * finger gives status 3, and crypto, encoding or JSON failures give status 1 with error code 20.
 */
package com.bradezo.pinsign25.biometric;

import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.session.PinCipher;
import org.jose4j.base64url.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;

public final class FingerprintManagerCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintAuthenticator owner;

    public FingerprintManagerCallback(FingerprintAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // A cancel error is ignored only if the owner has marked the cancel as requested.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED && owner.cancelRequested)
            return;

        owner.callback.onFailure(2, errorCode, errString.toString());
    }

    @Override
    public final void onAuthenticationFailed() {
        final String warnMsg = "지문 인식에 실패하였습니다.";
        // Only this attempt was rejected; the scan continues, so the user can try again.
        owner.callback.onFailure(3, 0, warnMsg);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(owner.context);
            byte[] data, iv;
            String ivBase64, encDataBase64;

            final String pinStr;

            if (owner.pin != null) {
                pinStr = new PinCipher(owner.pin.toJson()).toJson();
                data = owner.cipher.doFinal(pinStr.getBytes("UTF-8"));
                // getIV returns the IV generated when the cipher was initialised. Storing it lets
                // the verifying constructor rebuild the decrypting cipher.
                iv = owner.cipher.getIV();

                ivBase64 = Base64.encode(iv);
                encDataBase64 = Base64.encode(data);

                // If building the JSON fails, "{}" is stored, and a later verifying constructor
                // rejects it with 1600.
                String enrollJson = "{}";
                try {
                    JSONObject enrollObj = new JSONObject();
                    enrollObj.put("iv", ivBase64);
                    enrollObj.put("encData", encDataBase64);
                    enrollJson = enrollObj.toString();
                } catch (JSONException je) {
                    // 실패 시 빈 객체("{}")를 저장
                }
                owner.store.setItem(owner.userId, "encryptedPinByBio", enrollJson);

                owner.callback.onSuccess(null);

            } else {
                // verify 상태
                final String encStoreStr = owner.store.getItem(owner.userId, "encryptedPinByBio");
                final JSONObject encStoreObj = new JSONObject(encStoreStr);
                String ivStr = encStoreObj.getString("iv");
                String encDataStr = encStoreObj.getString("encData");
                // Decryption uses the IV the constructor already set, so only encData is needed
                // here.
                final byte[] decoded = Base64.decode(encDataStr);
                data = owner.cipher.doFinal(decoded);
                pinStr = new String(data, "UTF-8");
                owner.callback.onSuccess(pinStr);
            }
        } catch (BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | AndroidPINsignException
            | JSONException e) {
            // Code 20 here separates these failures from the prompt callback's code 0.
            owner.callback.onFailure(1, 20, e.getMessage());
        }
    }
}
