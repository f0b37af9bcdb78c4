/*
 * Turns one named input field into a Base64 string in the output JSON. A field whose name carries
 * the marker holds hex ciphertext. The key text comes from the sibling field named by the base
 * name plus "_option", and the sibling "_type" number picks the key derivation. The SEED-CBC
 * result is then Base64 encoded. Two attributes named by the escaped constants are handled
 * together, and all other fields are Base64 encoded as they are.
 */
package com.garvarel.bigcore.input;

import android.util.Base64;
import android.util.Log;

import com.garvarel.bigcore.security.KISA_SEED_CBC;
import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.UT;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class IBKInputConverter extends InputConverter {
    private static final byte[] IVBYTES = {};
    IBKInputConverter() {

    }

    @Override
    public void convert(String inputAttr, String inputValue, JSONObject inputJo, JSONObject outputJo) throws
            JSONException, InvalidKeySpecException, NoSuchAlgorithmException {
        // This attribute produces no output of its own; its raw value is read from inputJo when
        // the matching second attribute is converted below.
        if (inputAttr.equals("\uc8fc\ubbfc\ubc88\ud638_\uc55e\uc790\ub9ac")) {
            return;
        }

        if (inputAttr.contains("")) {
            // Drops as many trailing characters as the marker is long, so the sibling lookups
            // below use the base name; this assumes the marker sits at the end of the name.
            String orgAttr = inputAttr.substring(0,
                    inputAttr.length() - "".length());
            String keyStr = inputJo.optString(orgAttr + "_option");
            // A missing type defaults to 0, the text-key derivation with 512 iterations.
            int keyType = inputJo.optInt(orgAttr + "_type", 0);
            byte[] decVal = null;

            if (keyStr == null) {
                keyStr = "";
            }

            // Every case decrypts the same ciphertext with the same IV over its whole length; only
            // the key derivation differs, and any type other than 0 to 3 reaches the default with
            // a null key.
            switch (keyType) {
                case 0: // 512
                    decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(deriveKey512(keyStr), IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);
                    break;
                case 1: // 1024
                    decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(deriveKey1024(keyStr), IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);
                    break;
                case 2: //hex 512
                    decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(deriveKeyFromHex512(keyStr), IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);
                    break;
                case 3: //hex 1024
                    decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(deriveKeyFromHex1024(keyStr), IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);
                    break;
                default: // unknown key type: no key
                    decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(null, IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);
                    break;
            }
            // A null result becomes an empty array, so the Base64 step below still runs and writes
            // an empty string.
            if (decVal == null) {
                decVal = "".getBytes();
            }

            // For this attribute the plain first part and the decrypted second part, both using
            // the platform default charset, are concatenated and stored as one Base64 value under
            // a single output key.
            if (orgAttr.equals("\uc8fc\ubbfc\ubc88\ud638_\ub4b7\uc790\ub9ac")) {
                String IdFrontStr = inputJo.optString("\uc8fc\ubbfc\ubc88\ud638_\uc55e\uc790\ub9ac");
                String IdBackStr = new String(decVal);
                outputJo.put("", Base64.encodeToString((IdFrontStr + IdBackStr).getBytes(), Base64.NO_WRAP));
            } else {
                outputJo.put(inputAttr.replace("", ""),
                        Base64.encodeToString(decVal, Base64.NO_WRAP));
            }

        } else {
            // Fields without the marker are only Base64 encoded, never decrypted.
            outputJo.put(inputAttr, BigScrapHelper.base64_EncodeStringtoString(inputValue));
        }
    }


    /**
     * Always uses the hex 512-iteration key, whatever the type field says, and writes the
     * plaintext to the debug log.
     */
    private void decryptAndLog(String keyStr, String inputValue) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decVal = KISA_SEED_CBC.SEED_CBC_Decrypt_NoPadding(deriveKeyFromHex512(keyStr), IVBYTES, UT._s2h(inputValue), 0, UT._s2h(inputValue).length);

        if (decVal == null) {
            decVal = "".getBytes();
        }

        Log.d("ibkInput", "dec [" + new String(decVal) + "]");
    }
    /**
     * Uses the key string's characters directly as the password and requests a 128-bit, that is
     * 16-byte, key.
     */
    private static byte[] deriveKey1024(String data) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = {};
        int iteration = 1024;

        return getKey(data, salt, iteration, 128);
    }

    // ★ hex → 1024 iteration
    private static byte[] deriveKeyFromHex1024(String hexStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = {};
        int iteration = 1024;
        byte[] bytes = hexToByteArray(hexStr);
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF keeps each char in 0 to 255: byte 0xC3 is -61 in Java and becomes
            // char 195, not a sign-extended value.
            chars[i] = (char)(bytes[i] & 0xFF);
        }
        return getKeyHex(chars, salt, iteration, 128);
    }

    private static byte[] deriveKey512(String data) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = {};
        int iteration = 512;

        return getKey(data, salt, iteration, 128);
    }

    // ★ hex → 512 iteration
    private static byte[] deriveKeyFromHex512(String hexStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = {};
        int iteration = 512;
        // Differs from deriveKey512 only in decoding the hex first, so "4142" becomes the two-char
        // password "AB" and the same key string gives different keys in the two modes.
        byte[] bytes = hexToByteArray(hexStr);
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char)(bytes[i] & 0xFF);
        }
        return getKeyHex(chars, salt, iteration, 128);
    }

    // hex string → byte array
    private static byte[] hexToByteArray(String hex) {
        int len = hex.length();
        // Odd lengths are rejected up front so each step reads a full pair: "0A1F" gives {0x0A,
        // 0x1F}, "ABC" throws here, and a non-hex pair such as "zz" makes parseInt throw
        // NumberFormatException.
        if (len % 2 != 0) throw new IllegalArgumentException("Invalid hex string length");
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return data;
    }

    private static byte[] getKey(String value, byte[] salt, int iteration, int keySize) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec pbeKeySpec = new PBEKeySpec(value.toCharArray(), salt, iteration, keySize);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("");

        try {
            SecretKey secret = factory.generateSecret(pbeKeySpec);
            return secret.getEncoded();
        } catch (InvalidKeySpecException kex) {
            throw new InvalidKeySpecException("The key is invalid. value=[" + value + "]", kex);
        }
    }

    // derives a key from a char[] password (each char holds one byte)
    private static byte[] getKeyHex(char[] chars, byte[] salt, int iteration, int keySize) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec pbeKeySpec = new PBEKeySpec(chars, salt, iteration, keySize);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("");

        try {
            SecretKey secret = factory.generateSecret(pbeKeySpec);
            return secret.getEncoded();
        } catch (InvalidKeySpecException kex) {
            throw new InvalidKeySpecException("The key is invalid. value=[" + chars + "]", kex);
        }
    }
}
