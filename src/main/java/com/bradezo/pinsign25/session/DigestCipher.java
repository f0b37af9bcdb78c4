/*
 * Keeps a PIN digest from PinCodec.digestId and implements Transformer by returning the Base64Url
 * HMAC-SHA256 of a value, keyed with that digest.
 */
package com.bradezo.pinsign25.session;

import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.pinsign25.json.CryptoUtils;
import org.jose4j.base64url.Base64Url;

import java.io.UnsupportedEncodingException;

public final class DigestCipher implements Transformer {
    public final String digest;

    public DigestCipher(String pin, String salt, boolean deviceIdIO) {
        // The salt affects the digest only when deviceIdIO is true and the salt is non-empty.
        digest = PinCodec.digestId(pin.getBytes(), salt, deviceIdIO);

        try {
            Base64Url.encode(
                    CryptoUtils.hashRepeated(1024,
                            new byte[][]{("ACMESOFT ID2" + digest).getBytes("UTF-8")}));
        } catch (UnsupportedEncodingException e) {
            throw new PinsignRuntimeException(e);
        }
    }

    @Override
    public String transform(String value) {
        // The digest is decoded back to raw bytes for the HMAC key. The value is encoded with the
        // platform default charset.
        return Base64Url.encode(
                CryptoUtils.hmacSha256(
                        Base64Url.decode(digest),
                        value.getBytes()
                )
        );
    }
}
