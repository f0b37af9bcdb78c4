/*
 * Static helpers. digestId runs a 1024-round hash over a header, secret bytes and an optional
 * salt, and toUtf8 turns a char array into UTF-8 bytes while leaving no copy in the encoder's
 * buffer.
 */
package com.bradezo.pinsign25.session;

import com.bradezo.pinsign25.json.CryptoUtils;
import org.jose4j.base64url.Base64Url;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class PinCodec {

    public static String digestId(byte[] secret, String salt, boolean deviceIdIO) {
        // The salt is used only when it is non-null, non-empty and deviceIdIO is true. A salt of
        // "" with the flag set falls through to the unsalted digest.
        if (salt != null && !salt.isEmpty() && deviceIdIO) {
            return Base64Url.encode(
                    CryptoUtils.hashRepeated(1024,
                            new byte[][]{"ACMESOFT ID2".getBytes(),
                                    secret,
                                    salt.getBytes()}));
        }

        return Base64Url.encode(
                CryptoUtils.hashRepeated(1024,
                        new byte[][]{"ACMESOFT ID2".getBytes(),
                                secret}));
    }

    public static byte[] toUtf8(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(charBuffer);
        // The encoder's backing array can be larger than the encoded text, so only the bytes from
        // position to limit are copied.
        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(),
                byteBuffer.position(),
                byteBuffer.limit());
        // Zeroes the encoder's buffer, leaving the PIN bytes only in the returned copy, which the
        // caller must clear.
        Arrays.fill(byteBuffer.array(), (byte) 0);
        return bytes;
    }
}
