/*
 * Base for the values derived from a PIN. A record is built either from the PIN itself or from
 * JSON written by toJson. Both constructors compute hashVerifier from hash rather than storing it.
 * secret starts as a fixed byte string until a subclass replaces it.
 */
package com.bradezo.pinsign25.session;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.json.CryptoUtils;
import org.jose4j.base64url.Base64Url;
import org.jose4j.json.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PinRecord {
    public static final SecureRandom random = new SecureRandom();
    /**
     * Mutable, and overwritten by PinCipher's derive methods and by unwrap.
     */
    public byte[] secret = "default.pinsign.secret".getBytes();

    public final String salt;
    public final String hash;
    public final String encryptedSecret;
    public final String secretHash;
    public final String hashVerifier;


    public PinRecord(char[] pin, String assetId, boolean deviceIdIO) {

        // assetId becomes the salt only when deviceIdIO is set, and otherwise the salt is "".
        this.salt = (deviceIdIO)? assetId : "";

        byte[] bb;

        // Each derivation gets a fresh UTF-8 copy of the PIN that is zeroed right after use, so no
        // copy outlives its digest.
        bb = PinCodec.toUtf8(pin);
        String newHash = PinCodec.digestId(bb, salt, deviceIdIO);
        Arrays.fill(bb, (byte) 0);

        bb = PinCodec.toUtf8(pin);
        // A 512-round hash of the header and PIN with no salt.
        String encrypted = Base64Url.encode(
                CryptoUtils.hashRepeated(512,
                        new byte[][]{"ACMESOFT ID2".getBytes(), bb}));
        Arrays.fill(bb, (byte) 0);

        bb = PinCodec.toUtf8(pin);
        // The same inputs as encryptedSecret plus the salt bytes.
        String newSecretHash = Base64Url.encode(
                CryptoUtils.hashRepeated(512,
                        new byte[][]{"ACMESOFT ID2".getBytes(), bb, salt.getBytes()}));
        Arrays.fill(bb, (byte) 0);

        hash = newHash;
        encryptedSecret = encrypted;
        secretHash = newSecretHash;

        try {
            // Derived from the text of hash in the same way as in the JSON constructor and in
            // DigestCipher.
            hashVerifier =
                    Base64Url.encode(
                            CryptoUtils.hashRepeated(1024,
                                    new byte[][]{("ACMESOFT ID2" + hash).getBytes("UTF-8")}));
        } catch (UnsupportedEncodingException e) {
            throw new PinsignRuntimeException(e);
        }
    }

    /**
     * salt and hashVerifier are not written. Reading the JSON back gives salt "" and recomputes
     * hashVerifier from hash.
     */
    public final String toJson() {
        Map<String, String> items = new HashMap<>();
        items.put("hash", hash);
        items.put("secret", encryptedSecret);
        items.put("secretHash", secretHash);

        return JsonUtil.toJson(items);
    }

    /**
     * "hash" and "secret" are required, and a missing "secretHash" becomes null.
     */
    public PinRecord(String data) {
        String hash = null, encryptedSecret = null, secretHash = null, hashVerifier = null;
        salt = "";
        try {
            JSONObject object = new JSONObject(data);
            String parsedHash = object.getString("hash");
            String parsedSecret = object.getString("secret");
            String parsedSecretHash = object.optString("secretHash", null);
            hash = parsedHash;
            encryptedSecret = parsedSecret;
            secretHash = parsedSecretHash;

            try {
                hashVerifier = Base64Url.encode(
                        CryptoUtils.hashRepeated(1024, new byte[][]{("ACMESOFT ID2" + hash).getBytes("UTF-8")})
                );
            } catch (UnsupportedEncodingException e) {
                throw new PinsignRuntimeException(e);
            }
        } catch (JSONException e) {
            // the exception is created but not thrown; all fields but salt stay null
            new AndroidPINsignException(1400, "PIN 정보가 올바르지 않습니다.");
        }
        // The final fields are assigned once here, outside the try, so every path through the
        // parse gives each of them a value.
        this.hash = hash;
        this.encryptedSecret = encryptedSecret;
        this.secretHash = secretHash;
        this.hashVerifier = hashVerifier;
    }
}
