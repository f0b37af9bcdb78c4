/*
 * Handles BiometricPrompt results for a BiometricPromptAuthenticator and turns them into
 * BiometricCallback calls. On success it uses the authorised cipher. When the owner holds a PIN,
 * it encrypts the PIN and stores the IV and ciphertext as JSON; otherwise it decrypts the stored
 * ciphertext and returns the PIN. System errors come out as status 2 with the system code, a
 * non-matching scan as status 3, and crypto or missing-data failures as status 1.
 */
package com.bradezo.pinsign25.biometric;

import android.hardware.biometrics.BiometricPrompt;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.prefs.EncryptedData;
import com.bradezo.pinsign25.session.PinCipher;
import org.jose4j.base64url.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BiometricPromptCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricPromptAuthenticator owner;

    public BiometricPromptCallback(BiometricPromptAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // A cancel error is dropped only when the owner has flagged the cancel as requested; any
        // other error is passed on.
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED && owner.cancelRequested)
            return;

        owner.callback.onFailure(2, errorCode, errString.toString());
    }

    @Override
    public final void onAuthenticationFailed() {
        final String warnMsg = "지문 인식에 실패하였습니다.";
        // A recognised-but-unmatched biometric is not final: the prompt stays open and the user
        // can try again.
        owner.callback.onFailure(3, 0,warnMsg);
    }

    @Override
    public final void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
        try {
            byte[] data, iv;
            String ivBase64, encDataBase64, pinStr;

            if (owner.pin != null) {
                // 인증서에서 비밀번호를 사전에 입력 받은 상황.
                // Enroll 상태였음을 의미
                pinStr = new PinCipher(owner.pin.toJson()).toJson();
                data = owner.cipher.doFinal(pinStr.getBytes(StandardCharsets.UTF_8));
                // This is the IV chosen when the cipher was initialised for encryption, and
                // decryption will need it later.
                iv = owner.cipher.getIV();

                ivBase64 = Base64.encode(iv);
                encDataBase64 = Base64.encode(data);

                String enrollJson = "{}";
                try {
                    JSONObject enrollObj = new JSONObject();
                    enrollObj.put("iv", ivBase64);
                    enrollObj.put("encData", encDataBase64);
                    enrollJson = enrollObj.toString();
                } catch (JSONException je) {
                    // 실패 시 빈 객체("{}")를 저장
                }
                // Stored as base64url "iv" and "encData" under "encryptedPinByBio", the entry that
                // EncryptedData.load reads when verifying.
                owner.store.setItem(owner.userId, "encryptedPinByBio", enrollJson);

                // Enrollment returns no PIN, so onSuccess receives null.
                owner.callback.onSuccess(null);

            } else {
                // verify 상태였음을 의미
                EncryptedData encryptedData = EncryptedData.load(owner.store, owner.userId, "encryptedPinByBio");
                if (encryptedData == null)
                    throw new AndroidPINsignException(1600, "지문으로 암호화된 PIN정보가 존재 하지 않음");

                byte[] decoded = Base64.decode(encryptedData.encData);
                // If the key or IV does not match the ciphertext, this throws BadPaddingException,
                // which is reported as status 1.
                data = owner.cipher.doFinal(decoded);
                pinStr = new String(data, StandardCharsets.UTF_8);
                owner.callback.onSuccess(pinStr);
            }
        } catch (BadPaddingException | IllegalBlockSizeException | AndroidPINsignException e) {
            owner.callback.onFailure(1, 0,e.getMessage());
        }
    }

}
