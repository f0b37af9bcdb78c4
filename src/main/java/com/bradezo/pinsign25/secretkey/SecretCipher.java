/*
 * Derives an AES key and IV from a PIN alone and uses them to decrypt a secret. decodePin
 * Base64Url-decodes its input, passes it through decryptSecret, and turns each decrypted byte into
 * one char of the result.
 */
package com.bradezo.pinsign25.secretkey;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WBase64Url;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class SecretCipher {
    public static byte[] decryptSecret(byte[] encrypted, String pin) throws AndroidPINsignException {
        try {
            char[] chars = pin.toCharArray();
            byte[] salt = CryptoUtils.hashRepeated(1058, new byte[][]{pin.getBytes()});
            byte[] ivEntropy = CryptoUtils.hashRepeated(552, new byte[][]{pin.getBytes()});
            // The salt and the IV source both come from the PIN, so the same PIN always yields the
            // same 32-byte key (256 bits, 2002 PBKDF2 rounds) and IV.
            PBEKeySpec keySpec = new PBEKeySpec(chars, salt, 2002, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded();
            byte[] iv = new byte[16];
            // Only the first 16 bytes of the hashRepeated output are used as the IV, so that
            // output must be at least 16 bytes long.
            System.arraycopy(ivEntropy, 0, iv, 0, 16);
            byte[] decrypted = CryptoUtils.aesDecrypt(key, iv, encrypted);
            WBase64.encode(decrypted);
            return decrypted;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | EncodingException e) {
            // All three checked failures map to code 1015, and the cause is not attached.
            throw new AndroidPINsignException(1015, "secretb decrypt fail");
        }
    }

    public static char[] decodePin(String encrypted, String pin) throws AndroidPINsignException {
        byte[] decrypted = decryptSecret(WBase64Url.decode(encrypted), pin);
        char[] pinChars = new char[Math.max(decrypted.length, PINsignConfig.DEFAULT_PIN_LENGTH)];

        for (int i = 0; i < decrypted.length; i++) {
            pinChars[i] = (char) (decrypted[i] % 9);
        }

        WBase64.encode(String.valueOf(pinChars).getBytes());
        return pinChars;
    }
}
